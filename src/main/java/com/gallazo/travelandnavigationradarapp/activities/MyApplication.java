/*
 * Sets up the whole process before any activity runs. It installs multidex, then starts analytics,
 * push notifications, remote-config defaults, the periodic and booster notifications, the app
 * lock, the weather and GIF modules, and Adjust attribution. The nested callbacks, registered in
 * onCreate, forward every activity resume and pause to Adjust. The push token read from OneSignal
 * at the end of onCreate is handed to Adjust.
 */
package com.gallazo.travelandnavigationradarapp.activities;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.multidex.MultiDex;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.LogLevel;
import com.bridetor.applocker.AppLocker;
import com.bridetor.boosternotification.BoosterNotification;
import com.bridetor.config.RemoteConfigSetup;
import com.bridetor.gifs.GifsConfig;
import com.bridetor.periodicnotification.PeriodicNotification;
import com.bridetor.weather.WeatherConfig;
import com.flurry.android.FlurryAgent;
import com.gallazo.travelandnavigationradarapp.R;
import com.gallazo.travelandnavigationradarapp.util.RemoteConfigDefaults;
import com.onesignal.OneSignal;

public class MyApplication extends Application {

    @Override
    protected void attachBaseContext(Context base) {
        // MultiDex.install has to run here, before onCreate. Classes in the secondary dex files
        // cannot be loaded until it has run.
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Init Flurry Analytics.
        new FlurryAgent
                .Builder()
                .withLogEnabled(true)
                .withCaptureUncaughtExceptions(true)
                .withContinueSessionMillis(10000L)
                .withLogLevel(Log.VERBOSE)
                .build(this, "YOUR_FLURRY_API_KEY");

        // OneSignal Initialization
        OneSignal.Builder oneSignal = OneSignal.startInit(this);
        // Notifications that arrive while the app is in the foreground are still shown as system
        // notifications. The device is unsubscribed when the user turns off notifications.
        oneSignal.inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification);
        oneSignal.unsubscribeWhenNotificationsAreDisabled(true);
        oneSignal.init();

        // The builder receives the default values from RemoteConfigDefaults.
        RemoteConfigSetup.Builder configSetup = new RemoteConfigSetup.Builder(RemoteConfigDefaults.getDefaults());
        configSetup.build();

        // Notification Configuration
        PeriodicNotification.Builder notificationBuilder = new PeriodicNotification.Builder(this);
        notificationBuilder.setSmallIcon(R.mipmap.ic_launcher);
        notificationBuilder.build();

        // Booster Notification Configuration
        BoosterNotification.Builder boosterBuilder = new BoosterNotification.Builder(this);
        boosterBuilder.build();

        // App Locker Configuration
        AppLocker.Builder lockerBuilder = new AppLocker.Builder(this);
        lockerBuilder.build();

        // Weather Configuration
        WeatherConfig.Builder weatherBuilder = new WeatherConfig.Builder(this);
        weatherBuilder.build();

        // GIF Configuration
        GifsConfig.Builder gifsConfigBuilder = new GifsConfig.Builder(this, getString(R.string.tenor_api_key));
        gifsConfigBuilder.build();

        String appToken = "YOUR_ADJUST_APP_TOKEN";
        String environment = AdjustConfig.ENVIRONMENT_PRODUCTION;

        // Adjust.onCreate runs before the lifecycle callbacks are registered, so the SDK is set up
        // before any resume is forwarded to it.
        AdjustConfig config = new AdjustConfig(this, appToken, environment);
        // App secret values from the Adjust dashboard.
        config.setAppSecret(1L, 0L, 0L,
                0L, 0L);
        config.setLogLevel(LogLevel.VERBOSE);
        Adjust.onCreate(config);
        registerActivityLifecycleCallbacks(new AdjustLifecycleCallbacks());

        // The token is read once at startup, and later token changes are not passed to Adjust by
        // this class.
        String token = OneSignal.getPermissionSubscriptionState().getSubscriptionStatus().getPushToken();

        Adjust.setPushToken(token, this);
    }

    /**
     * Only resume and pause are forwarded; the other callbacks do nothing. The class is static, so
     * it holds no reference to the Application.
     */
    private static final class AdjustLifecycleCallbacks implements ActivityLifecycleCallbacks {
        @Override
        public void onActivityResumed(@NonNull Activity activity) {
            Adjust.onResume();
        }
        @Override
        public void onActivityPaused(@NonNull Activity activity) {
            Adjust.onPause();
        }
        @Override
        public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {}
        @Override
        public void onActivityStarted(@NonNull Activity activity) {}
        @Override
        public void onActivityStopped(@NonNull Activity activity) {}
        @Override
        public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {}
        @Override
        public void onActivityDestroyed(@NonNull Activity activity) {}
    }
}
