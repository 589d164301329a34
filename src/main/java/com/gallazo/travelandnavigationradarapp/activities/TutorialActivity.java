/*
 * Supplies the content that BaseTutorialActivity needs: the slides, the visual style, the ad flow
 * that runs when the tutorial ends, and the banner and native ad loaders for the layouts it
 * provides. Ad clicks are reported as the first event for the banner, the second for the
 * interstitial and the third for the native ad.
 */
package com.gallazo.travelandnavigationradarapp.activities;

import android.widget.LinearLayout;

import com.bridetor.admost.AdMostBanner;
import com.bridetor.admost.AdMostInterstitialSource;
import com.bridetor.admost.AdMostNativeAd;
import com.bridetor.core.AdFlowBuilder;
import com.bridetor.core.NoAdSource;
import com.bridetor.core.tutorial.AdPosition;
import com.bridetor.core.tutorial.BaseTutorialActivity;
import com.bridetor.core.tutorial.TutorialStyle;
import com.gallazo.travelandnavigationradarapp.R;
import com.gallazo.travelandnavigationradarapp.util.AdjustTracker;
import com.gallazo.travelandnavigationradarapp.util.SettingsStore;

/**
 * Two slides. The ad flow built in getAdFlowBuilder leads on to MainActivity.
 */
public class TutorialActivity extends BaseTutorialActivity {

    @Override
    protected void addSlides() {
        // Each slide pairs a string resource with a drawable resource.
        this.addSlide(R.string.slide_1_text, R.drawable.tut_1);
        this.addSlide(R.string.slide_2_text, R.drawable.tut_2);
    }

    @Override
    protected TutorialStyle getStyle() {
        // The colours are given as resource ids, not as colour values.
        TutorialStyle builder = new TutorialStyle(this);
        builder.setBackgroundColor(R.color.light_gray);
        builder.setButtonColor(android.R.color.transparent);
        builder.setTextSize(18);
        builder.setButtonTextSize(16);
        builder.setTextColor(android.R.color.black);
        builder.setAdPositions(AdPosition.BOTTOM, AdPosition.TOP);
        return builder;
    }

    @Override
    protected AdFlowBuilder getAdFlowBuilder() {
        AdFlowBuilder builder = new AdFlowBuilder(this);

        // Check first start.
        if (SettingsStore.isFirstStart(this)) {
            AdMostInterstitialSource admostintersAd = new AdMostInterstitialSource("interstitial_tutorial_enabled");
            admostintersAd.setTag("tutorial");
            admostintersAd.setIdKeys("admost_app_id", "inters_zone_id");
            builder.addSource(admostintersAd);
        } else {
            builder.addSource(new NoAdSource());
        }

        // Set: Activity Callback
        builder.setClickCallback((eventType, adSourceType, adTag) -> AdjustTracker.trackSecondEvent());

        // Set: Next Activity
        builder.setNextActivity(MainActivity.class);

        return builder;
    }

    @Override
    protected void loadBanner(LinearLayout layout) {

        // The banner is keyed by banner_top_enabled and loads with the app and zone ids stored
        // under the given key names.
        AdMostBanner adMostBanner = new AdMostBanner(this, layout, "banner_top_enabled");
        adMostBanner.setTag("banner");
        adMostBanner.setClickCallback(network -> AdjustTracker.trackFirstEvent());
        adMostBanner.load("admost_app_id", "banner_zone_id");
    }

    @Override
    protected void loadNativeAd(LinearLayout layout) {

        // A native ad of the NATIVE_XL type, keyed by native_tutorialnative_enabled and tagged
        // "tutorialnative".
        AdMostNativeAd nativeAdAdMostNativeAd = new AdMostNativeAd(this, layout, "native_tutorialnative_enabled");
        nativeAdAdMostNativeAd.setTag("tutorialnative");
        nativeAdAdMostNativeAd.setType(AdMostNativeAd.Type.NATIVE_XL);
        nativeAdAdMostNativeAd.setClickCallback(network -> AdjustTracker.trackThirdEvent());
        nativeAdAdMostNativeAd.load("admost_app_id", "native_zone_id");
    }
}
