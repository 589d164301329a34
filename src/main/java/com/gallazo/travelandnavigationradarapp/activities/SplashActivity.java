/*
 * Runs the first screen of the chain. It loads the ad config, sets the first-start flag, passes
 * consent to AdMost and starts it, then shows a splash interstitial whose flow moves on to
 * TutorialActivity. It also shows the booster notification and reports it as the eighth event.
 */
package com.gallazo.travelandnavigationradarapp.activities;

import admost.sdk.base.AdMost;
import admost.sdk.base.AdMostConfiguration;
import admost.sdk.listener.AdMostInitListener;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.bridetor.admost.AdMostInterstitialSource;
import com.bridetor.admost.GdprConsent;
import com.bridetor.boosternotification.BoosterNotification;
import com.bridetor.config.AdConfig;
import com.bridetor.core.AdFlow;
import com.bridetor.core.AdFlowBuilder;
import com.gallazo.travelandnavigationradarapp.R;
import com.gallazo.travelandnavigationradarapp.util.AdjustTracker;
import com.gallazo.travelandnavigationradarapp.util.SettingsStore;

public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // Loads: Configuration
        AdConfig.init(this);
        // AdConfig must be set up before the getInstance().getString lookup below reads the AdMost
        // app id from it.
        AdConfig.fetch();

        // Set: First Start
        SettingsStore.setFirstStart(this, true);

        // Setup: AdMost
        AdMostConfiguration.Builder configBuilder = new AdMostConfiguration.Builder(this, AdConfig.getInstance().getString("admost_app_id"));

        // Consent is passed to AdMost only when GdprConsent.getConsent returns non-null.
        if (GdprConsent.getConsent(this) != null) {
            configBuilder.setUserConsent(GdprConsent.getConsent(this));
        }

        // Both init callbacks are empty. The ad flow below is built right away, without waiting
        // for initialization to finish.
        AdMost.getInstance().init(configBuilder.build(), new AdMostInitListener() {
            @Override
            public void onInitCompleted() {

            }

            @Override
            public void onInitFailed(int errorCode) {

            }
        });

        AdFlowBuilder builder = new AdFlowBuilder(this);

        // Unlike the main-menu flow, no NoAdSource is added here; the AdMost interstitial is the
        // only source.
        AdMostInterstitialSource admostintersAd = new AdMostInterstitialSource("interstitial_splash_enabled");
        admostintersAd.setIdKeys("admost_app_id", "inters_zone_id");
        admostintersAd.setTag("splash");
        builder.addSource(admostintersAd);

        builder.setClickCallback((eventType, adSourceType, adTag) -> AdjustTracker.trackSecondEvent());

        // TutorialActivity.getAdFlowBuilder passes MainActivity.class at the same point, so the screens run
        // splash, then tutorial, then main.
        builder.setNextActivity(TutorialActivity.class);

        // The flow is not kept in a field; it is only used for this showAndLeave call.
        AdFlow splashAd = builder.build();
        splashAd.showAndLeave();

        // Show: First Notification
        BoosterNotification.show(this, AdjustTracker::trackEighthEvent);

    }
}
