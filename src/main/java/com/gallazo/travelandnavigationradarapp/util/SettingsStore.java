/*
 * Wraps one private SharedPreferences file named by STORE, which holds the first-start flag and
 * the map status string set. With a null context the getters return their default, false or an
 * empty set, and the setters do nothing.
 */
package com.gallazo.travelandnavigationradarapp.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;

public class SettingsStore {
    private static final String STORE = "settings";

    private static HashSet<String> getStringSetPref(Context context, String key) {
        HashSet<String> returnSet = new HashSet<>();
        if (context != null) {
            SharedPreferences prefs = context.getSharedPreferences(STORE, Context.MODE_PRIVATE);
            HashSet<String> defaultSet = new HashSet<>();
            // Returns an empty set when the key has never been written.
            returnSet = (HashSet<String>) prefs.getStringSet(key, defaultSet);
        }
        return returnSet;
    }

    private static void putBooleanPref(Context context, String key, boolean value) {
        if (context != null) {
            SharedPreferences prefs = context.getSharedPreferences(STORE, Context.MODE_PRIVATE);
            SharedPreferences.Editor edit = prefs.edit();
            edit.putBoolean(key, value);
            // apply makes the value visible to later reads in this process at once but writes it
            // to disk asynchronously.
            edit.apply();
        }
    }

    private static void putStringSetPref(Context context, String key, HashSet<String> hashset) {
        if (context != null) {
            SharedPreferences prefs = context.getSharedPreferences(STORE, Context.MODE_PRIVATE);
            SharedPreferences.Editor edit = prefs.edit();
            edit.remove(key);
            edit.apply();

            edit.putStringSet(key, hashset);
            edit.apply();
        }
    }

    public static HashSet<String> getMapStatus(Context context) {
        return getStringSetPref(context, "map_status");
    }

    private static boolean getBooleanPref(Context context, String key, boolean def) {
        if (context != null) {
            SharedPreferences prefs =
                    context.getSharedPreferences(STORE, Context.MODE_PRIVATE);
            return prefs.getBoolean(key, def);
        } else {
            return def;
        }
    }

    public static boolean isFirstStart(Context context) {
        // Defaults to false when nothing is stored or the context is null.
        return getBooleanPref(context, "first_start", false);
    }

    public static void setFirstStart(Context context, boolean status) {
        putBooleanPref(context, "first_start", status);
    }

    /**
     * Replaces the whole stored set; MapUtils.recordMapOpen passes in a copy of its working set.
     */
    public static void setMapStatus(Context context, HashSet<String> items) {
        putStringSetPref(context, "map_status", items);
    }
}
