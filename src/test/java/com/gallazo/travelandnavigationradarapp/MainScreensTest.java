/*
 * Covers the main screen and what it opens: tiles and drawer entries that queue the map lists,
 * urgent needs, statistics, settings, tutorial and the share chooser; map lists laid out three
 * maps to a row; web maps that open in the in-app web view and record the open; app maps that
 * launch the installed app or fall back to its store page; and the back key with the drawer open.
 * Helpers start a screen and idle the main looper, wait for a list to fill, lay it out tall enough
 * that the rows under test have holders, and reach a cell by row and column.
 */
package com.gallazo.travelandnavigationradarapp;

import static com.gallazo.travelandnavigationradarapp.TestUtil.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.gallazo.travelandnavigationradarapp.activities.MainActivity;
import com.gallazo.travelandnavigationradarapp.activities.MapListActivity;
import com.gallazo.travelandnavigationradarapp.activities.SettingsActivity;
import com.gallazo.travelandnavigationradarapp.activities.StatisticsActivity;
import com.gallazo.travelandnavigationradarapp.activities.TutorialActivity;
import com.gallazo.travelandnavigationradarapp.activities.UrgentNeedsActivity;
import com.gallazo.travelandnavigationradarapp.activities.WebViewActivity;
import com.gallazo.travelandnavigationradarapp.adapters.MapAdapter;
import com.gallazo.travelandnavigationradarapp.repositories.MapRepository;
import com.gallazo.travelandnavigationradarapp.util.MapCategory;
import com.gallazo.travelandnavigationradarapp.util.SettingsStore;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashSet;

@RunWith(RobolectricTestRunner.class)
public class MainScreensTest {

    /**
     * Builds the screen through setup and idles, so work posted during creation has run before the
     * test looks at it.
     */
    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static MainActivity main() {
        return start(MainActivity.class, null);
    }

    private static MapListActivity mapList(MapCategory category) {
        // The category goes in as a Serializable extra under map_type, the key the tiles are
        // checked to use.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MapListActivity.class).putExtra("map_type", category);
        MapListActivity activity = start(MapListActivity.class, intent);
        RecyclerView list = activity.findViewById(R.id.listmap_recyclerview);
        // Waits for the first rows, then lays the list out 100000 pixels tall so every row has a
        // bound holder for cell to use.
        idleUntil(() -> list.getAdapter().getItemCount() > 0);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 100000);
        return activity;
    }

    /** The cell of the given row and column (1 to 3) of a grid list. */
    private static View cell(Activity activity, int listId, int row, int column) {
        RecyclerView list = activity.findViewById(listId);
        int[] ids = {R.id.item_1_1, R.id.item_1_2, R.id.item_1_3};
        // Each adapter position is a row of three cells; column is 1-based, so 1 maps to item_1_1
        // and 3 to item_1_3, while 0 or 4 throws ArrayIndexOutOfBoundsException.
        return list.findViewHolderForAdapterPosition(row).itemView.findViewById(ids[column - 1]);
    }

    @Test
    public void tilesOpenTheirScreens() {
        MainActivity main = main();
        main.findViewById(R.id.main_navigation).performClick();
        // Each click queues one intent and getNextStartedActivity takes it off the queue, so the
        // next click's intent is read on its own.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(MapListActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(MapCategory.NAVIGATION, intent.getSerializableExtra("map_type"));
        main.findViewById(R.id.main_urgent_needs).performClick();
        assertEquals(UrgentNeedsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.main_gas_station).performClick();
        Intent gas = shadowOf(main).getNextStartedActivity();
        // The gas station tile sends a map search URL with its space encoded as %20.
        assertEquals("http://www.google.com/maps/search/gas%20station", gas.getStringExtra("map_url"));
    }

    @Test
    public void mapListsShowTheirCatalogueInRowsOfThree() {
        // Rows are indexed by MapCategory ordinal and hold a map count and a title string; at
        // three maps a row, 27, 18 and 12 maps give 9, 6 and 4 rows.
        int[][] expected = {{27, R.string.map_cat_city_streetview}, {18, R.string.map_cat_navigation}, {12, R.string.map_cat_offlinemaps_topographic}};
        for (MapCategory category : MapCategory.values()) {
            MapListActivity activity = mapList(category);
            RecyclerView list = activity.findViewById(R.id.listmap_recyclerview);
            assertEquals(expected[category.ordinal()][0] / 3, list.getAdapter().getItemCount());
            assertEquals(activity.getString(expected[category.ordinal()][1]), ((TextView) activity.findViewById(R.id.listmap_title)).getText().toString());
        }
    }

    @Test
    public void webMapOpensInWebViewAndRecordsTheOpen() {
        // Row 1, column 3 of the radar list is index 5: "Waze GPS", a web map.
        MapListActivity activity = mapList(MapCategory.CITY_STREETVIEW);
        cell(activity, R.id.listmap_recyclerview, 1, 3).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Waze GPS", intent.getStringExtra("map"));
        assertEquals("https://www.waze.com/tr/livemap?utm_campaign=waze_website", intent.getStringExtra("map_url"));
        // A stored status entry is the name, the open count and the open time joined by _&_, so
        // the first open of this map starts with a count of 1.
        assertTrue(SettingsStore.getMapStatus(activity).iterator().next().startsWith("Waze GPS_&_1_&_"));
    }

    @Test
    public void installedAppMapAsksThenLaunches() {
        // Row 0, column 1 is "Speed Camera Radar", package com.lelic.speedcam.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.lelic.speedcam");
        // Registers a launcher activity for the package in the shadow package manager, so
        // getLaunchIntentForPackage returns an intent, as the assert checks, and the tap can lead
        // to that app.
        ComponentName component = new ComponentName("com.lelic.speedcam", "com.lelic.speedcam.Main");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(component);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(component, new IntentFilter(Intent.ACTION_MAIN) {{
            addCategory(Intent.CATEGORY_LAUNCHER);
        }});
        assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(launch.getPackage()));

        MapListActivity activity = mapList(MapCategory.CITY_STREETVIEW);
        cell(activity, R.id.listmap_recyclerview, 0, 1).performClick();
        // The tap first shows a confirm dialog naming the map; only after the positive button and
        // idling is the app started.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.open_map_text, "Speed Camera Radar"), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("com.lelic.speedcam", shadowOf(activity).getNextStartedActivity().getComponent().getPackageName());
    }

    @Test
    public void missingAppMapOffersTheStorePage() {
        MapListActivity activity = mapList(MapCategory.CITY_STREETVIEW);
        // checkActivities(true) makes Robolectric throw ActivityNotFoundException for an intent
        // that nothing resolves, which is what moves the app on to its second intent.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // A browser handles https:, no store app handles market:.
        ComponentName browser = new ComponentName("com.example.browser", "com.example.browser.Main");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(browser, new IntentFilter(Intent.ACTION_VIEW) {{
            addCategory(Intent.CATEGORY_DEFAULT);
            addDataScheme("https");
        }});
        // The map at row 0, column 2 has no package registered here, so confirming the dialog
        // leads to its store page.
        cell(activity, R.id.listmap_recyclerview, 0, 2).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // No store app handles market:, so the https page opens.
        assertEquals("https://play.google.com/store/apps/details?id=com.sygic.speedcamapp", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void statisticsListsAllMapsAndCountsAnOpen() {
        // Seeds one stored status so the map at position 5 starts with a count of 4; the
        // statistics list shows one map per row, so it must reach 57 rows, that is 27 + 18 + 12.
        SettingsStore.setMapStatus(RuntimeEnvironment.getApplication(), new HashSet<>(java.util.Collections.singleton("Waze GPS_&_4_&_01/01/2026\n10:00")));
        StatisticsActivity activity = start(StatisticsActivity.class, null);
        RecyclerView list = activity.findViewById(R.id.statistics_recyclerview);
        idleUntil(() -> list.getAdapter().getItemCount() == 57);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 100000);
        TextView count = list.findViewHolderForAdapterPosition(5).itemView.findViewById(R.id.countText);
        assertEquals(activity.getString(R.string.number, 4), count.getText().toString());
        // Tapping the row opens the web view and raises the stored count to 5; the list is laid
        // out again so the holder at position 5 is read after it refreshed.
        list.findViewHolderForAdapterPosition(5).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        list.layout(0, 0, 1000, 100000);
        count = list.findViewHolderForAdapterPosition(5).itemView.findViewById(R.id.countText);
        assertEquals(activity.getString(R.string.number, 5), count.getText().toString());
        assertEquals(WebViewActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // A tap on a row while the list is being replaced has no position and opens nothing.
        View row = list.findViewHolderForAdapterPosition(5).itemView;
        ((MapAdapter) list.getAdapter()).setItems(MapRepository.getAllMaps(activity, SettingsStore.getMapStatus(activity)));
        row.performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void urgentNeedsOpenTheirSearch() {
        UrgentNeedsActivity activity = start(UrgentNeedsActivity.class, null);
        RecyclerView list = activity.findViewById(R.id.urgentneeds_recyclerview);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 100000);
        // Two adapter positions mean two rows of up to three searches each.
        assertEquals(2, list.getAdapter().getItemCount());
        // "ATM" is the first entry of the second row.
        cell(activity, R.id.urgentneeds_recyclerview, 1, 1).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("ATM", intent.getStringExtra("map"));
        assertEquals("http://www.google.com/maps/search/atm", intent.getStringExtra("map_url"));
    }

    @Test
    public void webViewLoadsTheMapAndBackFinishes() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("map", "Moovit").putExtra("map_url", "https://moovitapp.com");
        WebViewActivity activity = start(WebViewActivity.class, intent);
        // The shadow records the last URL the web view loaded, so the map_url extra must be loaded
        // as given, and the header shows the map extra.
        assertEquals("https://moovitapp.com", shadowOf((android.webkit.WebView) activity.findViewById(R.id.webview)).getLastLoadedUrl());
        assertEquals("Moovit", ((TextView) activity.findViewById(R.id.tvHeader)).getText().toString());
        activity.findViewById(R.id.imgBack).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void drawerEntriesReachTheirScreens() {
        MainActivity main = main();
        NavigationView nav = main.findViewById(R.id.nav_view);
        // items and screens are parallel arrays: the drawer entry at index i must queue the screen
        // at index i, and the tutorial entry must also carry preScreen 2.
        int[] items = {R.id.nav_statistics, R.id.nav_settings, R.id.nav_tutorial};
        Class<?>[] screens = {StatisticsActivity.class, SettingsActivity.class, TutorialActivity.class};
        for (int i = 0; i < items.length; i++) {
            main.onNavigationItemSelected(nav.getMenu().findItem(items[i]));
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            if (items[i] == R.id.nav_tutorial) assertEquals(2, intent.getIntExtra("preScreen", 0));
        }
        main.onNavigationItemSelected(nav.getMenu().findItem(R.id.nav_gas_station));
        assertEquals("http://www.google.com/maps/search/gas%20station", shadowOf(main).getNextStartedActivity().getStringExtra("map_url"));
        // Share goes through the system chooser, and the text is read from the send intent wrapped
        // inside it.
        main.onNavigationItemSelected(nav.getMenu().findItem(R.id.nav_share));
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(main.getString(R.string.share_mesage), ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void backClosesAnOpenDrawerFirst() {
        MainActivity main = main();
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        // The drawer is measured and laid out at an exact 1080 by 1920 and opened without
        // animation, so its state changes at once with no frames to run.
        drawer.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        drawer.layout(0, 0, 1080, 1920);
        drawer.openDrawer(GravityCompat.START, false);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        // With the drawer open, back must not finish the screen; once the drawer is closed, the
        // same key finishes it.
        main.onBackPressed();
        assertFalse(main.isFinishing());
        drawer.closeDrawer(GravityCompat.START, false);
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
