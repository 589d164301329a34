package com.bridetor.config;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue;

import java.util.HashMap;

/**
 * Ad and feature switches from Firebase Remote Config. The defaults handed over by
 * RemoteConfigSetup apply until a fetch activates remote values.
 */
public class AdConfig {
    private static HashMap<String, Object> defaults = new HashMap<>();
    private static AdConfig instance;
    private static Context appContext;
    private final FirebaseRemoteConfig remoteConfig;

    private AdConfig(FirebaseRemoteConfig remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    static void setDefaults(HashMap<String, Object> values) {
        defaults = values;
        if (instance != null) instance.remoteConfig.setDefaultsAsync(values);
    }

    /**
     * Safe to call often: only the first call initialises Firebase and Remote Config.
     */
    public static void init(Context context) {
        appContext = context.getApplicationContext();
        if (instance != null) return;
        if (FirebaseApp.getApps(appContext).isEmpty()) FirebaseApp.initializeApp(appContext);
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        remoteConfig.setDefaultsAsync(defaults);
        instance = new AdConfig(remoteConfig);
    }

    /**
     * Fetches remote values and activates them; until then, and when the fetch fails, the
     * defaults stay.
     */
    public static void fetch() {
        if (instance != null) instance.remoteConfig.fetchAndActivate();
    }

    public static AdConfig getInstance() {
        return instance;
    }

    public boolean isEnabled(String key) {
        FirebaseRemoteConfigValue value = remoteConfig.getValue(key);
        return isStatic(value, key) ? Boolean.TRUE.equals(defaults.get(key)) : value.asBoolean();
    }

    public String getString(String key) {
        FirebaseRemoteConfigValue value = remoteConfig.getValue(key);
        return isStatic(value, key) ? String.valueOf(defaults.get(key)) : value.asString();
    }

    /**
     * Remote Config writes its defaults in the background: until that is done, a key it knows no
     * value for reads from the defaults handed over.
     */
    private static boolean isStatic(FirebaseRemoteConfigValue value, String key) {
        return value.getSource() == FirebaseRemoteConfig.VALUE_SOURCE_STATIC && defaults.containsKey(key);
    }

    /**
     * Ads need a network connection.
     */
    public static boolean canShowAds() {
        ConnectivityManager manager = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    /**
     * A debuggable build runs in test mode.
     */
    public static boolean isTestMode() {
        return (appContext.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
