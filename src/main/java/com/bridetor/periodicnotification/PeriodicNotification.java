package com.bridetor.periodicnotification;

import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.bridetor.config.AdConfig;

/**
 * Periodic reminder notification: while "notif_enable" is on, an inexact alarm repeats every
 * "notif_days" days and ReminderReceiver posts the reminder.
 */
public class PeriodicNotification {
    static final String PREFS = "periodic_notification";
    static final String KEY_ICON = "small_icon";

    static PendingIntent reminderIntent(Context context) {
        return PendingIntent.getBroadcast(context, 0, new Intent(context, ReminderReceiver.class), PendingIntent.FLAG_IMMUTABLE);
    }

    public static class Builder {
        private final Application application;

        public Builder(Application application) {
            this.application = application;
        }

        /**
         * Sets the reminder's small icon.
         */
        public void setSmallIcon(int smallIcon) {
            application.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putInt(KEY_ICON, smallIcon).apply();
        }

        /**
         * Schedules the reminder, or cancels it while "notif_enable" is off.
         */
        public void build() {
            AdConfig.init(application);
            AdConfig config = AdConfig.getInstance();
            AlarmManager alarmManager = (AlarmManager) application.getSystemService(Context.ALARM_SERVICE);
            PendingIntent reminder = reminderIntent(application);
            if (!config.isEnabled("notif_enable")) {
                alarmManager.cancel(reminder);
                return;
            }
            long interval = Long.parseLong(config.getString("notif_days")) * AlarmManager.INTERVAL_DAY;
            alarmManager.setInexactRepeating(AlarmManager.RTC, System.currentTimeMillis() + interval, interval, reminder);
        }
    }
}
