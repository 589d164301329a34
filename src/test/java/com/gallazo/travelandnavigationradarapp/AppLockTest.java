/*
 * Checks the PIN lock reached from the drawer's App Lock item: entering a PIN twice turns it on
 * and the item title reads On, a new main screen then queues the lock screen until the right PIN
 * is given, mismatched or short PINs store nothing, and the right PIN opens the way to turning it
 * off. The main screen is built in field initializers, and JUnit makes a new test instance per
 * test, so each test gets a fresh one; enter types each PIN in turn and taps OK after each.
 */
package com.gallazo.travelandnavigationradarapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import com.bridetor.applocker.AppLockActivity;
import com.bridetor.applocker.R;
import com.gallazo.travelandnavigationradarapp.activities.MainActivity;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppLockTest {
    private final ActivityController<MainActivity> mainController = Robolectric.buildActivity(MainActivity.class).setup();
    private final MainActivity main = mainController.get();
    /**
     * The menu item is kept so its title can be read after each change the lock screen makes.
     */
    private final MenuItem lockItem = ((NavigationView) main.findViewById(com.gallazo.travelandnavigationradarapp.R.id.nav_view)).getMenu().findItem(com.gallazo.travelandnavigationradarapp.R.id.nav_app_lock);

    private ActivityController<AppLockActivity> appLock;

    private AppLockActivity openAppLock() {
        main.onNavigationItemSelected(lockItem);
        // The lock screen is built from the intent the main screen queued, and its controller is
        // kept so a test can take it through pause, stop and destroy.
        appLock = Robolectric.buildActivity(AppLockActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        return appLock.get();
    }

    private static void enter(AppLockActivity screen, String... pins) {
        for (String pin : pins) {
            ((EditText) screen.findViewById(R.id.lock_pin)).setText(pin);
            screen.findViewById(R.id.lock_ok).performClick();
        }
    }

    @Test
    public void settingThePinLocksTheNextStartUntilItIsEntered() {
        assertEquals("App Lock (Off)", lockItem.getTitle().toString());
        AppLockActivity setup = openAppLock();
        enter(setup, "1234", "1234");
        assertTrue(setup.isFinishing());
        assertEquals("App Lock (On)", lockItem.getTitle().toString());

        // The app goes to the background.
        appLock.pause().stop().destroy();
        // Stopping the first main screen and then creating a new one plays the app coming back;
        // with a PIN set, the new screen must queue the lock screen.
        mainController.pause().stop();
        MainActivity next = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent lock = shadowOf(next).getNextStartedActivity();
        assertEquals(AppLockActivity.class.getName(), lock.getComponent().getClassName());
        AppLockActivity lockScreen = Robolectric.buildActivity(AppLockActivity.class, lock).setup().get();
        // A wrong PIN shows the invalid-password toast and keeps the lock screen open; only 1234,
        // the PIN set above, finishes it.
        enter(lockScreen, "1111");
        assertEquals(lockScreen.getString(R.string.applock_invalid_password), ShadowToast.getTextOfLatestToast());
        assertFalse(lockScreen.isFinishing());
        enter(lockScreen, "1234");
        assertTrue(lockScreen.isFinishing());
    }

    @Test
    public void mismatchedOrShortPinsStoreNothing() {
        AppLockActivity setup = openAppLock();
        // Two different PINs give the mismatch toast and a two-digit PIN the short-PIN toast; the
        // screen stays open and the title still reads Off.
        enter(setup, "1234", "4321");
        assertEquals(setup.getString(R.string.applock_mismatch), ShadowToast.getTextOfLatestToast());
        enter(setup, "12");
        assertEquals(setup.getString(R.string.applock_short_pin), ShadowToast.getTextOfLatestToast());
        assertFalse(setup.isFinishing());
        assertEquals("App Lock (Off)", lockItem.getTitle().toString());
    }

    @Test
    public void theRightPinTurnsTheLockOff() {
        enter(openAppLock(), "1234", "1234");
        AppLockActivity settings = openAppLock();
        // A wrong PIN leaves the options GONE; after the right one, the turn-off button clears the
        // lock and the title reads Off again.
        enter(settings, "9999");
        assertEquals(View.GONE, settings.findViewById(R.id.lock_options).getVisibility());
        enter(settings, "1234");
        settings.findViewById(R.id.lock_turn_off).performClick();
        assertEquals("App Lock (Off)", lockItem.getTitle().toString());
    }
}
