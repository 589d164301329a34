package com.gallazo.travelandnavigationradarapp.activities;

import android.widget.LinearLayout;

import com.bridetor.admost.e_2;
import com.bridetor.core.j_2;
import com.bridetor.core.l.a;
import com.bridetor.core.l.b;
import com.bridetor.core.l.c_2;
import com.gallazo.travelandnavigationradarapp.R;
import com.gallazo.travelandnavigationradarapp.util.AdjustTracker;
import com.gallazo.travelandnavigationradarapp.util.SettingsStore;

/**
 * Two slides. The ad flow built in d leads on to MainActivity.
 */
public class TutorialActivity extends a {

    @Override
    protected void b() {
        this.a(R.string.slide_1_text, R.drawable.tut_1);
        this.a(R.string.slide_2_text, R.drawable.tut_2);
    }

    @Override
    protected b c() {
        b builder = new b(this);
        builder.b(R.color.light_gray);
        builder.a(android.R.color.transparent);
        builder.c(18);
        builder.e(16);
        builder.d(android.R.color.black);
        builder.a(c_2.BOTTOM, c_2.TOP);
        return builder;
    }

    @Override
    protected com.bridetor.core.b d() {
        com.bridetor.core.b builder = new com.bridetor.core.b(this);

        // Check first start.
        if (SettingsStore.isFirstStart(this)) {
            com.bridetor.admost.b admostintersAd = new com.bridetor.admost.b("interstitial_tutorial_enabled");
            admostintersAd.e("tutorial");
            admostintersAd.a("admost_app_id", "inters_zone_id");
            builder.a(admostintersAd);
        } else {
            builder.a(new j_2());
        }

        // Set: Activity Callback
        builder.a((eventType, adSourceType, adTag) -> AdjustTracker.trackSecondEvent());

        // Set: Next Activity
        builder.a(MainActivity.class);

        return builder;
    }

    @Override
    protected void c(LinearLayout layout) {

        // Banner keyed on "banner_top_enabled" with the tag "banner". Its callback tracks the
        // first event.
        com.bridetor.admost.c_2 adMostBanner = new com.bridetor.admost.c_2(this, layout, "banner_top_enabled");
        adMostBanner.d("banner");
        adMostBanner.a(b -> AdjustTracker.trackFirstEvent());
        adMostBanner.a("admost_app_id", "banner_zone_id");
    }

    @Override
    protected void a(LinearLayout layout) {

        // NATIVE_XL native ad keyed on "native_tutorialnative_enabled". Its callback tracks the
        // third event.
        e_2 nativeAdAdMostNativeAd = new e_2(this, layout, "native_tutorialnative_enabled");
        nativeAdAdMostNativeAd.d("tutorialnative");
        nativeAdAdMostNativeAd.a(e_2.c_2.NATIVE_XL);
        nativeAdAdMostNativeAd.a(b -> AdjustTracker.trackThirdEvent());
        nativeAdAdMostNativeAd.a("admost_app_id", "native_zone_id");
    }
}
