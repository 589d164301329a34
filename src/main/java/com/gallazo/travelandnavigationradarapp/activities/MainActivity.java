/*
 * Runs the home screen: a navigation drawer and a set of tiles that open map lists, a gas-station
 * search, urgent needs, weather and compass screens. Most tile and drawer actions start the target
 * screen and then call showMenuAd, which shows the menu interstitial that setupMenuAds builds near
 * the end of onCreate. On the first start flagged by SplashActivity, showMainInterstitial clears
 * the flag and shows an interstitial. When that finishes it chains into an enjoy popup and then
 * the rating dialog. Clicks on ads and selected actions are reported through AdjustTracker events.
 */
package com.gallazo.travelandnavigationradarapp.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.bridetor.admost.AdMostAdHelper;
import com.bridetor.admost.AdMostInterstitialSource;
import com.bridetor.admost.GdprConsent;
import com.bridetor.applocker.AppLocker;
import com.bridetor.compass.activities.CompassActivity;
import com.bridetor.config.AdConfig;
import com.bridetor.core.AdFlow;
import com.bridetor.core.AdFlowBuilder;
import com.bridetor.core.AdSource;
import com.bridetor.core.HtmlUtils;
import com.bridetor.core.NoAdSource;
import com.bridetor.gifs.activities.GifsActivity;
import com.bridetor.popupenjoy.EnjoyPopup;
import com.bridetor.popuprate.RatePopup;
import com.bridetor.popuprate.RatePopupListener;
import com.bridetor.wastickers.activities.WAStickersActivity;
import com.bridetor.weather.activities.WeatherActivity;
import com.google.android.material.navigation.NavigationView;
import com.gallazo.travelandnavigationradarapp.R;
import com.gallazo.travelandnavigationradarapp.util.AdjustTracker;
import com.gallazo.travelandnavigationradarapp.util.MapCategory;
import com.gallazo.travelandnavigationradarapp.util.SettingsStore;
import com.gallazo.travelandnavigationradarapp.util.ShareUtils;

import ratingdialog.RatingDialogBuilder;

public class MainActivity extends MapLauncherActivity implements NavigationView.OnNavigationItemSelectedListener, RatePopupListener {

    /**
     * Built once by setupMenuAds at the end of onCreate and null before that, which is why
     * showMenuAd checks it.
     */
    private AdFlow menuInterstitialAd;

    //region Shared Events
    private void openStatistics() {
        Intent intent = new Intent(MainActivity.this, StatisticsActivity.class);
        startActivity(intent);
    }

    private void openUrgentNeeds() {
        Intent intent = new Intent(MainActivity.this, UrgentNeedsActivity.class);
        startActivity(intent);
    }

    private void openTutorial() {
        Intent intent = new Intent(MainActivity.this, TutorialActivity.class);
        intent.putExtra("preScreen", 2);
        startActivity(intent);
    }

    private void openSettings() {
        Intent intent = new Intent(MainActivity.this, SettingsActivity.class);
        startActivity(intent);
    }

    private void openAppLock() {
        AppLocker.open(this);
    }

    /**
     * Loads a Google Maps search page inside WebViewActivity. "map" carries a display name and
     * "map_url" the page; UrgentNeedsActivity.openNeedUrl uses the same two keys.
     */
    private void openGasStationMap() {
        Intent intent = new Intent(MainActivity.this, WebViewActivity.class);
        intent.putExtra("map", "Gas Station");
        intent.putExtra("map_url", "http://www.google.com/maps/search/gas%20station");
        startActivity(intent);
    }
    //endregion

    //region AdManager Events
    private void showMainInterstitial() {
        // This flag is set to true on every pass through SplashActivity and cleared right here,
        // before the ad is shown. A second onCreate, such as after a rotation, therefore skips the
        // ad, and a later tutorial opened from the drawer sees the flag as false.
        if (SettingsStore.isFirstStart(this)) {

            SettingsStore.setFirstStart(this, false);

            AdMostAdHelper.showInterstitial(3000L, this,
                    "interstitial_mainsec_enabled",
                    "admost_app_id",
                    "inters_zone_id",
                    "mainsec",
                    adShown -> {
                        // Runs whatever adShown reports, so the enjoy popup appears whether or not
                        // an ad was actually displayed. Its callback ignores isSuccess and always
                        // goes on to showRateDialog.
                        EnjoyPopupAdsHelper adsHelper = new EnjoyPopupAdsHelper(this);
                        EnjoyPopup.Callback popupCallback = isSuccess -> showRateDialog();
                        EnjoyPopup.Builder popup = new EnjoyPopup.Builder(this, adsHelper);
                        popup.setCallback(popupCallback);
                        popup.build().show();
                    }, AdjustTracker::trackSecondEvent
            );

        }
    }

    /**
     * Sources are added in order: a no-ad source first, then the interstitial keyed by
     * interstitial_menu_enabled, tagged "mainmenu", with its app and zone ids looked up under the
     * given key names. The event listener is left empty, so only ad clicks are reported, as the
     * second tracked event.
     */
    private void setupMenuAds() {

        AdFlowBuilder builder = new AdFlowBuilder(this);

        builder.addSource(new NoAdSource());

        // Add: Interstitial
        AdMostInterstitialSource admostintersAd = new AdMostInterstitialSource("interstitial_menu_enabled");
        admostintersAd.setTag("mainmenu");
        admostintersAd.setIdKeys("admost_app_id", "inters_zone_id");
        builder.addSource(admostintersAd);

        // Setup: Listener
        builder.setListener(new AdFlow.Listener() {
            @Override
            public void onEvent(int eventType, Class<? extends AdSource> adSourceType, boolean isLoaded, boolean isBackFill) {

            }
        });

        // Setup: Callback
        builder.setClickCallback((eventType, adSourceType, adTag) -> AdjustTracker.trackSecondEvent());

        menuInterstitialAd = builder.build();
    }

    private void showMenuAd() {
        if (menuInterstitialAd != null) {
            menuInterstitialAd.show();
        }
    }

    /**
     * The consent dialog is requested first, and only when needed, before the rating dialog opens.
     * Only a successful rating is reported, as the fifth event; a dismissal sends nothing.
     */
    private void showRateDialog() {

        GdprConsent.showConsentDialogIfNeeded(this);

        final Activity activity = this;

        RatingDialogBuilder builder = new RatingDialogBuilder(activity);
        builder.setListener(isSuccess -> {
            if (isSuccess) {
                AdjustTracker.trackFifthEvent();
            }
        });
        builder.build().show();
    }
    //endregion

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // While the drawer is open, back only closes it; the screen is left only on a back press
        // with the drawer shut.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Banners and AdConfig are set up first, then the toolbar, drawer and click handlers.
     * setupMenuAds runs before showMainInterstitial. Both run on the UI thread inside onCreate, so
     * no tile click can reach showMenuAd before the flow exists.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Add: Ads
        loadBanner();
        loadCustomBanner();
        loadNativeBanner();

        // Init: AdConfig
        AdConfig.init(this);

        // Init: Toolbar
        Toolbar toolbar = findViewById(R.id.main_toolbar);
        toolbar.setTitle(this.getResources().getString(R.string.menu_radars));
        setSupportActionBar(toolbar);

        // Init: Drawer and Toggle Buttons
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();
        // With the drawer indicator turned off, the toggle no longer opens the drawer from the
        // toolbar's navigation button. The custom hamburger icon and the listener below take over
        // that job.
        toggle.setDrawerIndicatorEnabled(false);
        toggle.setHomeAsUpIndicator(ResourcesCompat.getDrawable(this.getResources(), R.drawable.ic_hamburger, getTheme()));
        toggle.setToolbarNavigationClickListener(v -> {
            if (drawer.isDrawerVisible(GravityCompat.START)) {
                drawer.closeDrawer(GravityCompat.START);
            } else {
                drawer.openDrawer(GravityCompat.START);
            }
        });

        // Init: Navigation View
        NavigationView navigationView = findViewById(R.id.nav_view);
        // A null tint list makes the drawer show each icon in its own colours instead of a shared
        // tint.
        navigationView.setItemIconTintList(null);
        navigationView.setNavigationItemSelectedListener(this);
        AppLocker.showStateOn(navigationView, R.id.nav_app_lock);

        // Init: Animation View
        final ImageView findGasStationsButton = findViewById(R.id.main_gas_station);
        findGasStationsButton.setOnClickListener(v -> {
            openGasStationMap();
            showMenuAd();
        });

        // Makes the gas-station button blink without end. Each repeat reverses direction, so it
        // fades in over 250 ms and out over 250 ms, a 500 ms cycle, starting after a 20 ms offset.
        AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
        alphaAnimation.setDuration(250);
        alphaAnimation.setStartOffset(20);
        alphaAnimation.setRepeatMode(Animation.REVERSE);
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        findGasStationsButton.startAnimation(alphaAnimation);

        // Init: Map Menus
        findViewById(R.id.main_radars).setOnClickListener(v -> openMapList(MapCategory.CITY_STREETVIEW));
        findViewById(R.id.main_navigation).setOnClickListener(v -> openMapList(MapCategory.NAVIGATION));
        findViewById(R.id.main_offline).setOnClickListener(v -> openMapList(MapCategory.OFFLINE_TOPOGRAPHIC));

        // Init: Other Menus
        findViewById(R.id.main_urgent_needs).setOnClickListener(v -> {
            // This handler and the weather one also report the ninth and tenth events; the drawer
            // items for the same screens report the same events.
            openUrgentNeeds();
            showMenuAd();
            AdjustTracker.trackNinthEvent();
        });

        findViewById(R.id.main_weather).setOnClickListener(v -> {
            WeatherActivity.start(this);
            showMenuAd();
            AdjustTracker.trackTenthEvent();
        });

        findViewById(R.id.main_compass).setOnClickListener(v -> {
            CompassActivity.start(this);
            showMenuAd();
        });

        // Init: CheckBox
        ((TextView) findViewById(R.id.main_disclaimer)).setText(HtmlUtils.fromHtml(this.getResources().getString(R.string.disclaimer)));
        ((TextView) findViewById(R.id.main_privacy_policy)).setText(HtmlUtils.fromHtml(this.getResources().getString(R.string.privacy_policy)));
        ((TextView) findViewById(R.id.main_sensor_disclaimer)).setText(HtmlUtils.fromHtml(this.getResources().getString(R.string.disclaimer_sensor)));

        // Init: Ads
        setupMenuAds();

        // Show: Main
        showMainInterstitial();
    }

    /**
     * Every branch falls through to close the drawer, and the method returns true so the selection
     * counts as handled. The app-lock, share and rate items show no menu ad, and an unknown id
     * only closes the drawer.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.nav_gas_station) {
            openGasStationMap();
            showMenuAd();
        } else if (id == R.id.nav_statistics) {
            openStatistics();
            showMenuAd();
        } else if (id == R.id.nav_fun_stickers) {
            GifsActivity.start(this);
            showMenuAd();
        } else if (id == R.id.nav_weather) {
            WeatherActivity.start(this);
            showMenuAd();
            AdjustTracker.trackTenthEvent();
        } else if (id == R.id.nav_urgent_needs) {
            openUrgentNeeds();
            showMenuAd();
            AdjustTracker.trackNinthEvent();
        } else if (id == R.id.nav_compass) {
            CompassActivity.start(this);
            showMenuAd();
        } else if (id == R.id.nav_wa_stickers) {
            WAStickersActivity.start(this);
            showMenuAd();
        } else if (id == R.id.nav_tutorial) {
            openTutorial();
            showMenuAd();
        } else if (id == R.id.nav_settings) {
            openSettings();
            showMenuAd();
        } else if (id == R.id.nav_app_lock) {
            openAppLock();
        } else if (id == R.id.nav_share) {
            ShareUtils.shareText(this, getString(R.string.share_mesage));
            AdjustTracker.trackSeventhEvent();
        } else if (id == R.id.nav_replay) {
            new RatePopup(this, this).show();
            AdjustTracker.trackSixthEvent();
        }

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);

        return true;
    }

    private void openMapList(MapCategory category) {
        Intent intent = new Intent(MainActivity.this, MapListActivity.class);
        // The key "map_type" must match the key MapListActivity reads with getSerializableExtra
        // and casts back to MapCategory.
        intent.putExtra("map_type", category);
        startActivity(intent);
    }

    // Rate popup result needs no handling here.
    @Override
    public void onRateResult(boolean result) {}
}
