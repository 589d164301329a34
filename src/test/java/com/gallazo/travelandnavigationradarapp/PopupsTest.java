/*
 * Drives MainActivity's dialog flow. On a first start an interstitial shows and then an enjoy
 * popup. Answering the popup leads, directly or after another interstitial, to the rate dialog,
 * where 5 stars open the store listing and 2 stars open nothing. A drawer item opens a rate popup
 * that rate_enable can turn off. Shadow dialogs are read in the order they were shown.
 */
package com.gallazo.travelandnavigationradarapp;

import static com.gallazo.travelandnavigationradarapp.TestUtil.closeInterstitial;
import static com.gallazo.travelandnavigationradarapp.TestUtil.setDefault;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import com.gallazo.travelandnavigationradarapp.activities.MainActivity;
import com.gallazo.travelandnavigationradarapp.util.SettingsStore;
import com.google.android.material.navigation.NavigationView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class PopupsTest {
    @After
    public void restoreDefaults() {
        TestUtil.restoreDefaults();
    }

    /** Starts MainActivity on a first start and closes its interstitial: the enjoy popup shows. */
    private static MainActivity enjoyPopup() {
        SettingsStore.setFirstStart(RuntimeEnvironment.getApplication(), true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Advances 3000 ms of main-looper time so that the interstitial closeInterstitial asserts
        // on is already showing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        closeInterstitial();
        Dialog popup = ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.enjoy_popup_title), ((TextView) popup.findViewById(R.id.enjoy_title)).getText().toString());
        return main;
    }

    /** Rates in the rate dialog that follows the enjoy popup and the consent dialog. */
    private static void rate(MainActivity main, int stars) {
        // reduce keeps the later of each pair, so this ends on the most recently shown
        // AlertDialog; get throws if none was shown.
        AlertDialog rateDialog = (AlertDialog) ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof AlertDialog).reduce((a, b) -> b).get();
        // The RatingBar is the first child of the first child inside the dialog's custom frame;
        // the positive button then submits that rating.
        ViewGroup custom = rateDialog.findViewById(android.R.id.custom);
        ((RatingBar) ((ViewGroup) custom.getChildAt(0)).getChildAt(0)).setRating(stars);
        rateDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void enjoyYesLeadsToTheRateDialogAndAHighRatingOpensTheStore() {
        MainActivity main = enjoyPopup();
        ShadowDialog.getLatestDialog().findViewById(R.id.enjoy_yes).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        rate(main, 5);
        // A rating of 5 starts an activity whose data is the market URI for this package.
        assertEquals("market://details?id=" + main.getPackageName(), shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void enjoyNoShowsAnAdThenTheRateDialogAndALowRatingOpensNothing() {
        MainActivity main = enjoyPopup();
        ShadowDialog.getLatestDialog().findViewById(R.id.enjoy_no).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The popup's own interstitial shows; the consent and rate dialogs wait behind it.
        closeInterstitial();
        // The shown-dialog list counts every dialog shown so far in this test, including both
        // interstitials that were closed, not only the ones still open.
        assertEquals(5, ShadowDialog.getShownDialogs().size());
        rate(main, 2);
        // With 2 stars, no activity is started.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void ratePopupOpensTheStoreUnlessSwitchedOff() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavigationView nav = main.findViewById(R.id.nav_view);
        main.onNavigationItemSelected(nav.getMenu().findItem(R.id.nav_replay));
        AlertDialog popup = (AlertDialog) ShadowDialog.getLatestDialog();
        popup.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Only the end of the URI is checked, so any scheme passes.
        assertTrue(shadowOf(main).getNextStartedActivity().getDataString().endsWith("details?id=" + main.getPackageName()));

        setDefault("rate_enable", false);
        // reset clears the recorded dialogs, so a null latest dialog proves the second selection
        // showed nothing.
        ShadowDialog.reset();
        main.onNavigationItemSelected(nav.getMenu().findItem(R.id.nav_replay));
        assertNull(ShadowDialog.getLatestDialog());
    }
}
