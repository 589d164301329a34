/*
 * Shows an AdMost interstitial after a delay, unless AdConfig has the placement disabled or ads
 * blocked; test mode always overrides that skip. After the delay, zone ids are looked up in
 * AdConfig under the given keys, AdMostTracker is prepared with the second id, and the
 * interstitial loads. Its listener shows the ad when ready, reports false through ResultCallback
 * on failure and true on dismiss, and forwards clicks to OnClickedListener.
 */
package com.bridetor.admost;

import admost.sdk.AdMostInterstitial;
import admost.sdk.listener.AdMostAdListener;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;

import com.bridetor.config.AdConfig;

public class AdMostAdHelper {
    public static void showInterstitial(long delayInterstitialAccordingToFacebook, final Activity activity, final String admostPlacement, final String facebook, final String admost, final String admostSubPlacement, final ResultCallback callback, final OnClickedListener clickListener) {

        AdConfig.init(activity);
        // Skips when either check fails; for example, an enabled placement with canShowAds false
        // still skips.
        boolean skipInterstitial = !AdConfig.getInstance().isEnabled(admostPlacement) || !AdConfig.canShowAds();
        // in test mode the interstitial is always shown
        if (AdConfig.isTestMode()) skipInterstitial = false;
        if (skipInterstitial) {
            if (callback != null) callback.onResult(false);
            return;
        }

        // A no-argument Handler posts to the calling thread's Looper, so this must be called on a
        // thread that has one; the delay is in milliseconds.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {

                // The admost and facebook arguments are AdConfig keys, not ids; the ids are the
                // values stored under them.
                String zoneId = AdConfig.getInstance().getString(admost);
                String facebookZoneId = AdConfig.getInstance().getString(facebook);
                if (AdConfig.isTestMode()) {
                    zoneId = "ADMOST_TEST_INTERSTITIAL_ZONE_ID";
                    facebookZoneId = "ADMOST_TEST_FACEBOOK_ZONE_ID";
                }
                AdMostTracker.prepare(activity, facebookZoneId);

                final AdMostInterstitial interstitial = new AdMostInterstitial(activity, zoneId, null);
                interstitial.setListener(new AdMostAdListener() {

                    @Override
                    public void onReady(String network, int status) {
                        // A ready callback without a loaded ad shows nothing and fires no result.
                        if (interstitial.isLoaded()) {
                            if (admostSubPlacement == null) interstitial.show();
                            else interstitial.show(admostSubPlacement);
                        }
                    }

                    @Override
                    public void onFail(int code) {
                        Log.e("AdMostAdHelper", "code:" + code + " " + AdMostErrorCodes.getMessage(code));
                        if (callback != null) callback.onResult(false);
                    }

                    @Override
                    public void onClicked(String network) {
                        if (clickListener != null) clickListener.onClicked();
                    }

                    @Override
                    public void onComplete(String network) {
                    }

                    @Override
                    public void onShown(String network) {
                    }

                    @Override
                    public void onDismiss(String network) {
                        if (callback != null) callback.onResult(true);

                    }
                });
                // The listener is attached before loading starts so that onReady and onFail reach
                // it.
                interstitial.refreshAd(false);

            }
        }, delayInterstitialAccordingToFacebook);
    }


    public interface OnClickedListener {
        void onClicked();
    }

    public interface ResultCallback {
        /**
         * clickedOk is true only after the ad is dismissed, and false when it is skipped or fails
         * to load.
         */
        void onResult(boolean clickedOk);
    }
}
