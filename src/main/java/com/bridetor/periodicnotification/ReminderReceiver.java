package com.bridetor.periodicnotification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.bridetor.config.AdConfig;

/**
 * Posts the periodic reminder; tapping it opens the app's launcher screen.
 */
public class ReminderReceiver extends BroadcastReceiver {
    static final String CHANNEL = "periodic_reminder";
    static final int NOTIFICATION_ID = 4101;

    @Override
    public void onReceive(Context context, Intent intent) {
        AdConfig.init(context);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.createNotificationChannel(new NotificationChannel(CHANNEL, context.getString(R.string.reminder_channel), NotificationManager.IMPORTANCE_DEFAULT));
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Notification notification = new Notification.Builder(context, CHANNEL)
                .setSmallIcon(context.getSharedPreferences(PeriodicNotification.PREFS, Context.MODE_PRIVATE).getInt(PeriodicNotification.KEY_ICON, context.getApplicationInfo().icon))
                .setContentTitle(configured(context, "notif_title", R.string.reminder_title))
                .setTicker(configured(context, "notif_ticker", R.string.reminder_ticker))
                .setContentText(configured(context, "notif_content", R.string.reminder_content))
                .setContentIntent(PendingIntent.getActivity(context, 0, launch, PendingIntent.FLAG_IMMUTABLE))
                .setAutoCancel(true)
                .build();
        manager.notify(NOTIFICATION_ID, notification);
    }

    private static String configured(Context context, String key, int fallbackRes) {
        String value = AdConfig.getInstance().getString(key);
        return TextUtils.isEmpty(value) ? context.getString(fallbackRes) : value;
    }
}
