/*
 * Checks that the package's launcher intent names MainActivity, then starts the activity from that
 * intent under Robolectric and compares its title and splash background color with the app's
 * resources. Title, background color, package name and version name are also printed.
 */
package com.dradaza.coresmobile;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.res.TypedArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Starts the app as the host does, from the package's launcher intent, and prints what the screen shows. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherIntentStartsMainActivityWithTheSplashTheme() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, launch)) {
            // setup() runs the activity through create, start and resume, so its theme is in place
            // before the attribute is read below.
            MainActivity activity = controller.setup().get();
            TypedArray theme = activity.getTheme().obtainStyledAttributes(
                    new int[] {android.R.attr.windowSplashScreenBackground});
            // Index 0 is the only requested attribute; the default 0 would print as #00000000 and
            // fail the color check below unless the resource color is also 0.
            int background = theme.getColor(0, 0);
            PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
            System.out.printf("title: %s%nsplash background: #%08X%npackage: %s%nversionName: %s%n",
                    activity.getTitle(), background, info.packageName, info.versionName);

            // Titles are compared as strings because getTitle() returns a CharSequence.
            assertEquals(app.getString(R.string.app_name), activity.getTitle().toString());
            assertEquals(app.getColor(R.color.cdv_splashscreen_background), background);
        }
    }
}
