package com.bridetor.admost;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import com.bridetor.config.AdConfig;

import admost.sdk.AdMostView;
import admost.sdk.listener.AdMostViewListener;

/**
 * AdMost banner in a slot. It loads nothing, leaving the slot empty, while its enable key is off or
 * ads can't be shown.
 */
public class AdMostBanner {
    protected final Activity activity;
    private final LinearLayout layout;
    private final String enableKey;
    protected String tag;
    private ClickCallback clickCallback;

    public AdMostBanner(Activity activity, LinearLayout layout, String enableKey) {
        this.activity = activity;
        this.layout = layout;
        this.enableKey = enableKey;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setClickCallback(ClickCallback clickCallback) {
        this.clickCallback = clickCallback;
    }

    /**
     * Loads the ad of the zone configured under zoneIdKey; the app id went to AdMost at its init.
     */
    public void load(String appIdKey, String zoneIdKey) {
        AdConfig.init(activity);
        if (!AdConfig.getInstance().isEnabled(enableKey) || !AdConfig.canShowAds()) return;
        new AdMostView(activity, AdConfig.getInstance().getString(zoneIdKey), new AdMostViewListener() {
            @Override
            public void onReady(String network, int ecpm, View adView) {
                layout.removeAllViews();
                layout.addView(adView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, adHeight()));
            }

            @Override
            public void onFail(int errorCode) {
            }

            @Override
            public void onClick(String network) {
                if (clickCallback != null) clickCallback.onClicked(network);
            }
        }).load();
    }

    /**
     * Height of the ad view in pixels: a 50 dp banner.
     */
    protected int adHeight() {
        return (int) (50 * activity.getResources().getDisplayMetrics().density);
    }

    /**
     * Told when the user taps the ad.
     */
    public interface ClickCallback {
        void onClicked(String network);
    }
}
