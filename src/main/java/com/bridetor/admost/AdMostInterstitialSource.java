package com.bridetor.admost;

import android.app.Activity;
import android.util.Log;

import com.bridetor.config.AdConfig;
import com.bridetor.core.AdSource;

import admost.sdk.AdMostInterstitial;
import admost.sdk.listener.AdMostAdListener;

/**
 * AdMost interstitial source for an ad flow. It loads nothing while its enable key is off or ads
 * can't be shown.
 */
public class AdMostInterstitialSource extends AdSource {
    private final String enableKey;
    private String zoneIdKey;
    private LoadCallback loadCallback;
    private ShowCallback showCallback;
    private AdMostInterstitial interstitial;

    public AdMostInterstitialSource(String enableKey) {
        this.enableKey = enableKey;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * The app id is handed to AdMost at its init (SplashActivity); the zone id is read at load.
     */
    public void setIdKeys(String appIdKey, String zoneIdKey) {
        this.zoneIdKey = zoneIdKey;
    }

    @Override
    protected void load(Activity activity, LoadCallback callback) {
        AdConfig.init(activity);
        if (!AdConfig.getInstance().isEnabled(enableKey) || !AdConfig.canShowAds()) {
            callback.onLoaded(false);
            return;
        }
        loadCallback = callback;
        interstitial = new AdMostInterstitial(activity, AdConfig.getInstance().getString(zoneIdKey), new AdMostAdListener() {
            @Override
            public void onReady(String network, int ecpm) {
                loadCallback.onLoaded(true);
            }

            @Override
            public void onFail(int errorCode) {
                Log.e("AdMost", "code:" + errorCode + " " + AdMostErrorCodes.getMessage(errorCode));
                loadCallback.onLoaded(false);
            }

            @Override
            public void onClicked(String network) {
                showCallback.onClicked();
            }

            @Override
            public void onComplete(String network) {
            }

            @Override
            public void onShown(String network) {
            }

            @Override
            public void onDismiss(String network) {
                showCallback.onClosed();
            }
        });
        interstitial.refreshAd(false);
    }

    @Override
    protected void show(Activity activity, ShowCallback callback) {
        showCallback = callback;
        interstitial.show(tag);
    }
}
