package com.bridetor.applocker;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.google.android.material.navigation.NavigationView;

import java.lang.ref.WeakReference;

/**
 * PIN lock of the app. The PIN lives in the module's own preferences; while one is set, the app
 * shows the lock screen whenever it comes to the foreground.
 */
public class AppLocker {
    private static final String PREFS = "app_locker";
    private static final String KEY_PIN = "pin";
    private static WeakReference<NavigationView> navigationView = new WeakReference<>(null);
    private static int navigationItemId;

    /**
     * Opens the app-lock screen, where the user sets, changes or clears the PIN.
     */
    public static void open(Activity activity) {
        activity.startActivity(new Intent(activity, AppLockActivity.class));
    }

    /**
     * Shows on the drawer item whether the lock is on, and keeps it current.
     */
    public static void showStateOn(NavigationView view, int itemId) {
        navigationView = new WeakReference<>(view);
        navigationItemId = itemId;
        showState();
    }

    static String getPin(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_PIN, null);
    }

    /**
     * A null PIN turns the lock off.
     */
    static void setPin(Context context, String pin) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(KEY_PIN, pin).apply();
        showState();
    }

    private static void showState() {
        NavigationView view = navigationView.get();
        MenuItem item = view == null ? null : view.getMenu().findItem(navigationItemId);
        if (item == null) return;
        Context context = view.getContext();
        String state = context.getString(getPin(context) != null ? R.string.applock_on : R.string.applock_off);
        item.setTitle(context.getString(R.string.applock_menu_title, state));
    }

    public static class Builder {
        private final Application application;

        public Builder(Application application) {
            this.application = application;
        }

        /**
         * From now on, the first activity resumed after the app was in the background (or not
         * running) is covered by the lock screen while a PIN is set.
         */
        public void build() {
            application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                private int startedActivities;
                private boolean inBackground = true;

                @Override
                public void onActivityStarted(@NonNull Activity activity) {
                    startedActivities++;
                }

                @Override
                public void onActivityStopped(@NonNull Activity activity) {
                    if (--startedActivities == 0) inBackground = true;
                }

                @Override
                public void onActivityResumed(@NonNull Activity activity) {
                    if (!inBackground || activity instanceof AppLockActivity) return;
                    inBackground = false;
                    if (getPin(activity) != null) {
                        activity.startActivity(new Intent(activity, AppLockActivity.class).putExtra(AppLockActivity.EXTRA_UNLOCK, true));
                    }
                }

                @Override
                public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {}

                @Override
                public void onActivityPaused(@NonNull Activity activity) {}

                @Override
                public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {}

                @Override
                public void onActivityDestroyed(@NonNull Activity activity) {}
            });
        }
    }
}
