package com.bridetor.core;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import com.bridetor.admost.c_2;
import com.bridetor.admost.e_2;

/**
 * An AdMost banner on top and a native banner at the bottom, with the placements of the app's own
 * screens.
 */
public class DefaultAdHelper implements AdHelper {
    @Override
    public void loadTop(Activity activity, View view) {
        c_2 banner = new c_2(activity, (LinearLayout) view, "banner_top_enabled");
        banner.d("banner");
        banner.a("admost_app_id", "banner_zone_id");
    }

    @Override
    public void loadBottom(Activity activity, View view) {
        e_2 nativeBanner = new e_2(activity, (LinearLayout) view, "native_banner_enabled");
        nativeBanner.d("nativebanner");
        nativeBanner.a(e_2.c_2.NATIVE_BANNER);
        nativeBanner.a("admost_app_id", "native_zone_id");
    }
}
