package com.gallazo.travelandnavigationradarapp.activities;

import android.app.Activity;
import android.widget.LinearLayout;

import com.bridetor.admost.e_2;
import com.bridetor.core.b;
import com.bridetor.popupenjoy.a;
import com.gallazo.travelandnavigationradarapp.util.AdjustTracker;

/**
 * Creates new ad objects on every call and uses the Activity passed in, not the stored
 * mainActivity. Callbacks only forward to AdjustTracker.
 */
class EnjoyPopupAdsHelper implements a.b {

    final MainActivity mainActivity;

    EnjoyPopupAdsHelper(MainActivity mainActivity){
        this.mainActivity=mainActivity;
    }
   @Override
   public b a(Activity activity) {
        b admob = new b(activity);
        com.bridetor.admost.b mostManager = new com.bridetor.admost.b("enjoy_admob_enabled");
        mostManager.e("enjoyinters");
        mostManager.a("admost_app_id", "inters_zone_id");
        admob.a(mostManager);
        admob.a((type, errorCode, message) -> AdjustTracker.trackSecondEvent());
        return admob;
    }
    @Override
    public void a(Activity activity, LinearLayout nativeAdTopLayout) {
        e_2 nativeAdAdManager = new e_2(activity, nativeAdTopLayout, "enjoy_native_admob_enabled");
        nativeAdAdManager.d("enjoynative");
        nativeAdAdManager.a(type -> AdjustTracker.trackThirdEvent());
        nativeAdAdManager.a("admost_app_id", "native_zone_id");
    }
}
