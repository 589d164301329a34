package com.bridetor.boosternotification;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

/**
 * Booster notification: an ongoing notification saying the phone can be optimised. It is on until
 * the user turns it off in the settings.
 */
public class BoosterNotification {
    private static final String PREFS = "booster_notification";
    private static final String KEY_ENABLED = "enabled";
    private static final String CHANNEL = "booster";
    private static final int NOTIFICATION_ID = 4201;

    public static boolean isEnabled(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_ENABLED, true);
    }

    /**
     * Stores the switch; turning it off removes a posted booster notification.
     */
    public static void setEnabled(Context context, boolean enabled) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY_ENABLED, enabled).apply();
        if (!enabled) notificationManager(context).cancel(NOTIFICATION_ID);
    }

    /**
     * While the switch is on, posts the booster notification, then runs the callback.
     */
    public static void show(Activity activity, Runnable callback) {
        if (!isEnabled(activity)) return;
        Intent launch = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        Notification notification = new Notification.Builder(activity, CHANNEL)
                .setSmallIcon(activity.getApplicationInfo().icon)
                .setContentTitle(activity.getString(R.string.booster_title))
                .setContentText(activity.getString(R.string.booster_text))
                .setContentIntent(PendingIntent.getActivity(activity, 0, launch, PendingIntent.FLAG_IMMUTABLE))
                .setOngoing(true)
                .build();
        notificationManager(activity).notify(NOTIFICATION_ID, notification);
        callback.run();
    }

    private static NotificationManager notificationManager(Context context) {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public static class Builder {
        private final Application application;

        public Builder(Application application) {
            this.application = application;
        }

        /**
         * Creates the booster notification's channel.
         */
        public void build() {
            notificationManager(application).createNotificationChannel(
                    new NotificationChannel(CHANNEL, application.getString(R.string.booster_channel), NotificationManager.IMPORTANCE_LOW));
        }
    }
}
