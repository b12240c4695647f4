/*
 * Robolectric tests that check the app's installed package metadata against the generated
 * BuildConfig constants, and that resource IDs in R resolve to the expected values, all through
 * one shared application Context.
 */
package com.renlavel.landverification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.res.Resources;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The Robolectric runner supplies Android framework classes on the JVM, so
 * RuntimeEnvironment.getApplication returns a usable Context.
 */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
  private final Context context = RuntimeEnvironment.getApplication();

  @Test
  public void packageMatchesBuildConfig() throws Exception {
    // If no package with this id is installed, getPackageInfo throws NameNotFoundException and the
    // test fails.
    var info = context.getPackageManager().getPackageInfo(BuildConfig.APPLICATION_ID, 0);
    assertEquals(BuildConfig.VERSION_NAME, info.versionName);
    assertEquals(BuildConfig.VERSION_CODE, info.versionCode);
    assertEquals(R.style.AppTheme, info.applicationInfo.theme);
    assertEquals(R.mipmap.ic_launcher, info.applicationInfo.icon);
    assertEquals(R.string.app_name, info.applicationInfo.labelRes);
  }

  @Test
  public void resourcesResolveUnderRIds() {
    Resources res = context.getResources();
    assertEquals("Land Verification", res.getString(R.string.app_name));
    // Both sides are the same ARGB int, with alpha 0xff, so no unsigned conversion is needed.
    assertEquals(0xff023c69, res.getColor(R.color.colorPrimary, null));
    assertEquals(8081, res.getInteger(R.integer.react_native_dev_server_port));
    // The entry name keeps the dots that the R field name replaces with underscores.
    assertEquals("Theme.App.SplashScreen", res.getResourceEntryName(R.style.Theme_App_SplashScreen));
    assertNotNull(res.getDrawable(R.mipmap.ic_launcher, null));
  }
}
