/*
 * Supplies the enjoy popup with its ads. createInterstitial returns an AdFlowBuilder holding one
 * interstitial source, and loadNativeAd loads a native ad straight into the layout the popup
 * passes in. Both use the same app id key and report clicks to different AdjustTracker events.
 */
package com.gallazo.travelandnavigationradarapp.activities;

import android.app.Activity;
import android.widget.LinearLayout;

import com.bridetor.admost.AdMostInterstitialSource;
import com.bridetor.admost.AdMostNativeAd;
import com.bridetor.core.AdFlowBuilder;
import com.bridetor.popupenjoy.EnjoyPopup;
import com.gallazo.travelandnavigationradarapp.util.AdjustTracker;

class EnjoyPopupAdsHelper implements EnjoyPopup.AdsHelper {

    final MainActivity mainActivity;

    EnjoyPopupAdsHelper(MainActivity mainActivity){
        this.mainActivity=mainActivity;
    }
   @Override
   public AdFlowBuilder createInterstitial(Activity activity) {
        AdFlowBuilder builder = new AdFlowBuilder(activity);
        AdMostInterstitialSource interstitial = new AdMostInterstitialSource("enjoy_admob_enabled");
        interstitial.setTag("enjoyinters");
        interstitial.setIdKeys("admost_app_id", "inters_zone_id");
        builder.addSource(interstitial);
        // Interstitial clicks count as the second tracked event and native clicks as the third, so
        // the two placements stay distinguishable.
        builder.setClickCallback((eventType, adSourceType, adTag) -> AdjustTracker.trackSecondEvent());
        return builder;
    }
    @Override
    public void loadNativeAd(Activity activity, LinearLayout nativeAdTopLayout) {
        AdMostNativeAd nativeAdAdManager = new AdMostNativeAd(activity, nativeAdTopLayout, "enjoy_native_admob_enabled");
        nativeAdAdManager.setTag("enjoynative");
        nativeAdAdManager.setClickCallback(network -> AdjustTracker.trackThirdEvent());
        nativeAdAdManager.load("admost_app_id", "native_zone_id");
    }
}
