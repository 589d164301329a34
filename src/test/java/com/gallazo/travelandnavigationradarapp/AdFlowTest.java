/*
 * Drives the app's ad flow in Robolectric: the first launch from splash through the two tutorial
 * slides to the main screen, the tutorial reopened from the drawer, source fallback in a
 * hand-built flow, banner and native slots, the consent dialog, config defaults and the
 * first-start interstitial. Posted work runs only when a test idles the main looper, so most steps
 * idle before they assert. Each test is followed by TestUtil.restoreDefaults, and two tests change
 * values with setDefault beforehand.
 */
package com.gallazo.travelandnavigationradarapp;

import static com.gallazo.travelandnavigationradarapp.TestUtil.closeInterstitial;
import static com.gallazo.travelandnavigationradarapp.TestUtil.setDefault;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bridetor.admost.AdMostInterstitialSource;
import com.bridetor.admost.GdprConsent;
import com.bridetor.config.AdConfig;
import com.bridetor.core.AdFlowBuilder;
import com.bridetor.core.NoAdSource;
import com.gallazo.travelandnavigationradarapp.activities.MainActivity;
import com.gallazo.travelandnavigationradarapp.activities.SettingsActivity;
import com.gallazo.travelandnavigationradarapp.activities.SplashActivity;
import com.gallazo.travelandnavigationradarapp.activities.TutorialActivity;
import com.gallazo.travelandnavigationradarapp.util.SettingsStore;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdFlowTest {
    @After
    public void restoreDefaults() {
        TestUtil.restoreDefaults();
    }


    @Test
    public void launchGoesThroughTutorialToMain() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Runs the splash screen's posted work; closeInterstitial then lets the flow go on, after
        // which the splash has finished and queued the tutorial.
        shadowOf(Looper.getMainLooper()).idle();
        closeInterstitial();
        assertTrue(splash.isFinishing());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(TutorialActivity.class.getName(), next.getComponent().getClassName());

        // The tutorial is started with the very intent the splash queued, so any extras the splash
        // put on it reach the tutorial.
        TutorialActivity tutorial = Robolectric.buildActivity(TutorialActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TextView text = tutorial.findViewById(com.bridetor.core.R.id.tutorial_text);
        assertEquals(tutorial.getString(R.string.slide_1_text), text.getText().toString());
        // Each Next tap moves one slide, from slide 1 text to slide 2; the tap on the last slide
        // ends the tutorial, and main is queued only after idling and closing the interstitial.
        tutorial.findViewById(com.bridetor.core.R.id.tutorial_next).performClick();
        assertEquals(tutorial.getString(R.string.slide_2_text), text.getText().toString());
        tutorial.findViewById(com.bridetor.core.R.id.tutorial_next).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        closeInterstitial();
        assertEquals(MainActivity.class.getName(), shadowOf(tutorial).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void tutorialFromTheDrawerReturnsWithoutAnAd() {
        // With first start already cleared and preScreen set to 2, two Next taps must finish the
        // tutorial with no next activity queued and no dialog shown.
        SettingsStore.setFirstStart(RuntimeEnvironment.getApplication(), false);
        Intent intent = new Intent().putExtra("preScreen", 2);
        TutorialActivity tutorial = Robolectric.buildActivity(TutorialActivity.class, intent).setup().get();
        tutorial.findViewById(com.bridetor.core.R.id.tutorial_next).performClick();
        tutorial.findViewById(com.bridetor.core.R.id.tutorial_next).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(tutorial.isFinishing());
        assertNull(shadowOf(tutorial).getNextStartedActivity());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void flowFallsBackToTheNextSourceInOrder() {
        // A bare Activity is enough here, since the flow is assembled by hand rather than by an
        // app screen.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> tried = new ArrayList<>();
        AdFlowBuilder builder = new AdFlowBuilder(activity);
        builder.addSource(new NoAdSource());
        AdMostInterstitialSource interstitial = new AdMostInterstitialSource("interstitial_menu_enabled");
        interstitial.setIdKeys("admost_app_id", "inters_zone_id");
        builder.addSource(interstitial);
        // The listener logs each source tried as class name, loaded and backFill; the expected
        // list shows NoAdSource failing first, then the interstitial loading as a back-fill, after
        // which its dialog is showing.
        builder.setListener((eventType, source, loaded, backFill) -> tried.add(source.getSimpleName() + " " + loaded + " " + backFill));
        builder.build().show();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("NoAdSource false false", "AdMostInterstitialSource true true"), tried);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void placementsFillTheirSlotsUnlessTheirKeyIsOff() {
        // With banner_top_enabled off the top slot must hold no child; the custom banner slot must
        // also be empty, while the map slot's first child is a text view reading Ad.
        setDefault("banner_top_enabled", false);
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, ((LinearLayout) settings.findViewById(R.id.top_banner_layout)).getChildCount());
        assertEquals(0, ((LinearLayout) settings.findViewById(R.id.custom_banner_layout)).getChildCount());
        TextView nativeAd = (TextView) ((LinearLayout) settings.findViewById(R.id.BannerLaYoutMap)).getChildAt(0);
        assertEquals("Ad", nativeAd.getText().toString());
    }

    @Test
    public void consentDialogStoresEachAnswer() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // The dialog is opened once per answer, so the second pass checks that No overwrites the
        // Yes stored by the first.
        int[] buttons = {R.id.btn_yes, R.id.btn_no};
        for (int button : buttons) {
            settings.findViewById(R.id.settings_consent).performClick();
            ShadowDialog.getLatestDialog().findViewById(button).performClick();
            assertEquals(button == R.id.btn_yes, GdprConsent.getConsent(settings));
        }
    }

    @Test
    public void configDefaultsAreWhatTheAppReads() {
        // init comes before getInstance; values are read either as strings or as flags, so
        // notif_days is compared with the string "1", not a number, and an empty string counts as
        // a set value for enjoy_title.
        AdConfig.init(RuntimeEnvironment.getApplication());
        assertEquals("ADMOST_APP_ID", AdConfig.getInstance().getString("admost_app_id"));
        assertTrue(AdConfig.getInstance().isEnabled("interstitial_splash_enabled"));
        assertEquals("", AdConfig.getInstance().getString("enjoy_title"));
        assertEquals("1", AdConfig.getInstance().getString("notif_days"));
        assertTrue(!AdConfig.getInstance().isEnabled("CUSTOM_BANNER_SHOW"));
    }

    @Test
    public void firstStartShowsTheMainInterstitialAfterThreeSeconds() {
        SettingsStore.setFirstStart(RuntimeEnvironment.getApplication(), true);
        setDefault("enjoy_enable", false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Nothing is shown during setup; the main interstitial needs the looper clock moved on
        // 3000 ms before it can be closed.
        assertNull(ShadowDialog.getLatestDialog());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        closeInterstitial();
        // With the enjoy popup off, closing the ad leads on to the rate dialog.
        assertTrue(ShadowDialog.getLatestDialog() instanceof android.app.AlertDialog);
    }
}
