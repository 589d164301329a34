/*
 * Resolves the launcher activity through the package manager instead of naming it, so the test
 * reaches whichever screen the manifest filter points at. found.get(0) needs at least one match
 * and throws an index error otherwise, and the printed line only reports what was reached.
 */
package com.gallazo.travelandnavigationradarapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;


import com.gallazo.travelandnavigationradarapp.activities.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * Starts the app as Android does: MyApplication from the manifest, then the activity of the
 * MAIN/LAUNCHER intent filter. Run alone with: mvn -B test -Dtest=AppStartTest
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void launcherIntentReachesSplashScreen() throws Exception {
        MyApplication application = (MyApplication) RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(application.getPackageName());
        List<ResolveInfo> found = application.getPackageManager().queryIntentActivities(launcher, 0);
        // Class.forName loads the resolved name, and asSubclass throws ClassCastException if that
        // class is not an Activity.
        Class<? extends Activity> screen = Class.forName(found.get(0).activityInfo.name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(screen, launcher).setup().get();
        // Idling lets the screen's posted work run before its class is checked.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Application: " + application.getClass().getName() + ", screen reached: " + activity.getClass().getName());
        assertEquals("SplashActivity", activity.getClass().getSimpleName());
    }
}
