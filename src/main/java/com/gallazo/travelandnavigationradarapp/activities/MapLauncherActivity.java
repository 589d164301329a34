/*
 * Holds the shared map-opening and ad-loading logic that extending screens call through its
 * protected methods. openMap decides how a chosen MapModel is opened. A url that matches a known
 * web address opens in WebViewActivity. Any other url is treated as a package name: the app is
 * launched after a confirmation dialog if it is installed, and offered from the store if not. Each
 * open is recorded through MapUtils.recordMapOpen into the caller's openedMaps set, and the
 * caller's adapter row is updated in place.
 */
package com.gallazo.travelandnavigationradarapp.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.bridetor.admost.AdMostBanner;
import com.bridetor.admost.AdMostNativeAd;
import com.bridetor.custombanner.CustomBanner;
import com.gallazo.travelandnavigationradarapp.R;
import com.gallazo.travelandnavigationradarapp.adapters.MapAdapter;
import com.gallazo.travelandnavigationradarapp.repositories.MapRepository;
import com.gallazo.travelandnavigationradarapp.util.ActivityUtils;
import com.gallazo.travelandnavigationradarapp.util.AdjustTracker;
import com.gallazo.travelandnavigationradarapp.util.MapUtils;
import com.gallazo.travelandnavigationradarapp.models.MapModel;

import java.util.HashSet;

public class MapLauncherActivity extends AppCompatActivity {
    /**
     * The caller owns openedMaps and adapter, and both are modified here. A null adapter or a
     * negative position skips the row update, and a null model returns at once.
     */
    protected void openMap(final MapModel mapModel, final HashSet<String> openedMaps, final MapAdapter adapter, final int position) {
        if (mapModel == null) {
            return;
        }

        // Web maps open in the in-app browser, everything else is treated as a package name
        if (MapRepository.isKnownWebUrl(mapModel.getUrl())) {
            // On the web path the open is recorded immediately with no confirmation, whereas an
            // installed app is recorded only once the user taps yes.
            MapUtils.recordMapOpen(this, mapModel, openedMaps);
            if (adapter != null && position >= 0) {
                adapter.setItem(position, mapModel);
            }

            Intent intent = new Intent(this, WebViewActivity.class);
            // These extra keys must match the ones WebViewActivity reads for the page address
            // ("map_url") and the header title ("map").
            intent.putExtra("map_url", mapModel.getUrl());
            intent.putExtra("map", mapModel.getName());
            startActivity(intent);
            return;
        }

        // A null result means no installed app with this package has a launcher entry, which
        // selects the install dialog below.
        Intent intent = getPackageManager().getLaunchIntentForPackage(mapModel.getUrl());
        if (intent != null) {
            // Dialogs are built only while ActivityUtils.isContextAlive approves this activity;
            // otherwise the tap is dropped without any feedback.
            if (ActivityUtils.isContextAlive(this)) {
                final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
                alertDialogBuilder.setTitle(getResources().getString(R.string.attention_text));
                alertDialogBuilder.setMessage(getString(R.string.open_map_text, mapModel.getName()));
                alertDialogBuilder.setPositiveButton(getResources().getString(R.string.yes_text), (dialog, which) -> {
                        // The launch intent found above is reused here, so the package is not
                        // looked up again after confirmation.
                        openIntent(mapModel, openedMaps, intent, adapter, position);
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    });
                alertDialogBuilder.setNegativeButton(getResources().getString(R.string.cancel), (dialog, which) -> {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    });
                alertDialogBuilder.create().show();
            }
        } else if (ActivityUtils.isContextAlive(this)) {
            final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
            alertDialogBuilder.setTitle(getResources().getString(R.string.attention_text));
            alertDialogBuilder.setMessage(getString(R.string.install_map_text, mapModel.getName()));
            alertDialogBuilder.setPositiveButton(getResources().getString(R.string.yes_text), (dialog, which) -> {
                    try {
                        // The market: scheme needs a store app to handle it. When none is present,
                        // ActivityNotFoundException falls back to the store's web page for the
                        // same package id.
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=" + mapModel.getUrl())));
                    } catch (ActivityNotFoundException anfe) {
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id=" + mapModel.getUrl())));
                    }
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                });
            alertDialogBuilder.setNegativeButton(getResources().getString(R.string.cancel), (dialog, which) -> {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                });
            alertDialogBuilder.create().show();
        }
    }
    /**
     * Each ad loader looks up its own container by id, so it must run after setContentView with a
     * layout that contains that id.
     */
    protected void loadNativeBanner() {
        LinearLayout adViewLayout = findViewById(R.id.BannerLaYoutMap);
        AdMostNativeAd nativeBannerAdManager = new AdMostNativeAd(this, adViewLayout, "native_banner_enabled");
        nativeBannerAdManager.setTag("nativebanner");
        nativeBannerAdManager.setType(AdMostNativeAd.Type.NATIVE_BANNER);
        // Click tracking differs by placement: the top banner reports the first event and this
        // native banner reports the fourth.
        nativeBannerAdManager.setClickCallback(network -> AdjustTracker.trackFourthEvent());
        nativeBannerAdManager.load("admost_app_id", "native_zone_id");
    }

    protected void loadBanner() {
        LinearLayout adViewLayout = findViewById(R.id.top_banner_layout);
        AdMostBanner bannerAdManager = new AdMostBanner(this, adViewLayout, "banner_top_enabled");
        bannerAdManager.setTag("banner");
        bannerAdManager.setClickCallback(network -> AdjustTracker.trackFirstEvent());
        bannerAdManager.load("admost_app_id", "banner_zone_id");
    }

    protected void loadCustomBanner() {
        LinearLayout adViewLayout = findViewById(R.id.custom_banner_layout);
        // Unlike the other two loaders, the custom banner sets no tag and no click tracking. Its
        // string arguments are passed to CustomBanner as they stand.
        new CustomBanner(this, adViewLayout, "CUSTOM_BANNER_SHOW")
            .load("CUSTOM_BANNER_PACKAGE_URI", "CUSTOM_BANNER_IMAGE_URI");
    }
    /**
     * Records the open and refreshes the row before launching, so the list is already updated when
     * the other app takes the screen.
     */
    private void openIntent(final MapModel mapModel, final HashSet<String> openedMaps, final Intent intent, final MapAdapter adapter, final int position) {
        MapUtils.recordMapOpen(this, mapModel, openedMaps);
        if (adapter != null && position >= 0) {
            adapter.setItem(position, mapModel);
        }

        // FLAG_ACTIVITY_NEW_TASK starts the other app in its own task instead of stacking it on
        // this one; request code 1 identifies the launch.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivityForResult(intent, 1);
    }
}
