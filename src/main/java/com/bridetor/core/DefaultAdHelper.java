package com.bridetor.core;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import com.bridetor.admost.AdMostBanner;
import com.bridetor.admost.AdMostNativeAd;

/**
 * An AdMost banner on top and a native banner at the bottom, with the placements of the app's own
 * screens.
 */
public class DefaultAdHelper implements AdHelper {
    @Override
    public void loadTop(Activity activity, View view) {
        AdMostBanner banner = new AdMostBanner(activity, (LinearLayout) view, "banner_top_enabled");
        banner.setTag("banner");
        banner.load("admost_app_id", "banner_zone_id");
    }

    @Override
    public void loadBottom(Activity activity, View view) {
        AdMostNativeAd nativeBanner = new AdMostNativeAd(activity, (LinearLayout) view, "native_banner_enabled");
        nativeBanner.setTag("nativebanner");
        nativeBanner.setType(AdMostNativeAd.Type.NATIVE_BANNER);
        nativeBanner.load("admost_app_id", "native_zone_id");
    }
}
