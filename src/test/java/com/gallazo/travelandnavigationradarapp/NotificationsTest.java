/*
 * Checks the two notifications the app starts with. Starting the splash screen posts an ongoing
 * notification, and a daily alarm posts a titled reminder when it fires. Both follow remote-config
 * switches. The tests change those switches, and restoreDefaults puts them back after each test so
 * the next one begins from the defaults.
 */
package com.gallazo.travelandnavigationradarapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.widget.Switch;

import com.bridetor.periodicnotification.PeriodicNotification;
import com.gallazo.travelandnavigationradarapp.activities.SettingsActivity;
import com.gallazo.travelandnavigationradarapp.activities.SplashActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {
    private final Application application = RuntimeEnvironment.getApplication();
    /**
     * These services are read through Robolectric shadows, which record posted notifications and
     * scheduled alarms instead of acting on them.
     */
    private final NotificationManager notifications = (NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE);
    private final AlarmManager alarms = (AlarmManager) application.getSystemService(Context.ALARM_SERVICE);

    @After
    public void restoreDefaults() {
        // setDefault changes shared remote-config values, so without this a switched-off flag
        // would carry into later tests.
        TestUtil.restoreDefaults();
    }

    @Test
    public void startPostsTheBoosterAndSchedulesTheDailyReminder() throws Exception {
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(1, shadowOf(notifications).size());
        // FLAG_ONGOING_EVENT marks the first notification as one the user cannot swipe away.
        assertTrue((shadowOf(notifications).getAllNotifications().get(0).flags & Notification.FLAG_ONGOING_EVENT) != 0);

        ShadowAlarmManager.ScheduledAlarm reminder = shadowOf(alarms).getNextScheduledAlarm();
        assertEquals(AlarmManager.INTERVAL_DAY, reminder.getIntervalMs());
        // Sending the alarm's PendingIntent does what the alarm would do when it fires; idling the
        // main looper then lets the delivered work post the second notification.
        reminder.operation.send();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(2, shadowOf(notifications).size());
        Notification posted = shadowOf(notifications).getAllNotifications().get(1);
        assertEquals(application.getString(R.string.reminder_title), posted.extras.getString(Notification.EXTRA_TITLE));
    }

    @Test
    public void settingsSwitchTurnsTheBoosterOffAndShowsItsState() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        Switch booster = settings.findViewById(R.id.settings_wol);
        assertTrue(booster.isChecked());
        booster.setChecked(false);
        // Unchecking the switch removes the posted notification at once. A later splash start
        // posts none, so the choice is stored, and the reopened settings screen reads it back as
        // unchecked.
        assertEquals(0, shadowOf(notifications).size());

        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(0, shadowOf(notifications).size());
        settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertFalse(((Switch) settings.findViewById(R.id.settings_wol)).isChecked());
    }

    @Test
    public void reminderIsCancelledWhileSwitchedOff() {
        // An alarm is already scheduled before this test builds anything; building the library's
        // builder with notif_enable false removes it.
        assertTrue(shadowOf(alarms).getNextScheduledAlarm() != null);
        TestUtil.setDefault("notif_enable", false);
        PeriodicNotification.Builder builder = new PeriodicNotification.Builder(application);
        builder.build();
        assertNull(shadowOf(alarms).getNextScheduledAlarm());
    }
}
