/*
 * Builds a fresh map of fallback values for remote configuration keys on every call, covering ad
 * identifiers and placement switches, a custom banner, the enjoy dialog, notifications, a user ad
 * prompt and rating.
 */
package com.gallazo.travelandnavigationradarapp.util;

import androidx.annotation.NonNull;

import java.util.HashMap;

public class RemoteConfigDefaults {
    @NonNull
    public static HashMap<String, Object> getDefaults(){
        // The values mix String, Boolean and Integer, so each reader must read a key with the type
        // stored here.
        HashMap<String, Object> defaults = new HashMap<>();

        //admost ad controls
        defaults.put("admost_app_id", "ADMOST_APP_ID");
        defaults.put("inters_zone_id", "ADMOST_INTERSTITIAL_ZONE_ID");
        defaults.put("native_zone_id", "ADMOST_NATIVE_ZONE_ID");
        defaults.put("banner_zone_id", "ADMOST_BANNER_ZONE_ID");
        // Every placement switch in this group defaults to true, meaning enabled.
        defaults.put("interstitial_splash_enabled", true);
        defaults.put("interstitial_tutorial_enabled", true);
        defaults.put("native_tutorialnative_enabled", true);
        defaults.put("banner_top_enabled", true);
        defaults.put("native_banner_enabled", true);
        defaults.put("interstitial_menu_enabled", true);
        defaults.put("interstitial_mainsec_enabled", true);
        defaults.put("enjoy_admob_enabled", true);
        defaults.put("enjoy_native_admob_enabled", true);

        //custom ads
        defaults.put("CUSTOM_BANNER_SHOW", false);
        // CUSTOM_BANNER_SHOW above defaults to false, unlike the other enable switches in this
        // map.
        defaults.put("CUSTOM_BANNER_IMAGE_URI","https://images.example/raw/47q05krqsp.gif");
        defaults.put("CUSTOM_BANNER_PACKAGE_URI", "https://play.google.com/store/apps/details?id=com.example.app");

        //enjoy dialog
        defaults.put("enjoy_enable", true);
        // Text entries default to empty strings here and in the groups below.
        defaults.put("enjoy_no", "");
        defaults.put("enjoy_yes", "");
        defaults.put("enjoy_title", "");
        defaults.put("enjoy_image_url", "");

        //notif
        defaults.put("notif_enable", true);
        // Stored as an Integer, so it must be read as a number, not a string.
        defaults.put("notif_days", 1);
        defaults.put("notif_title","");
        defaults.put("notif_ticker", "");
        defaults.put("notif_content", "");

        //custom ads
        defaults.put("userad_enable", true);
        defaults.put("userad_message", "");
        defaults.put("userad_no", "");
        defaults.put("userad_title", "");
        defaults.put("userad_url", "");
        defaults.put("userad_yes", "");
        defaults.put("userad_logo_url","");
        defaults.put("userad_video_url","");
        defaults.put("userad_image_url","");

        defaults.put("rate_enable", true);

        return defaults;
    }
}
