/*
 * Shows the maps of one category, passed as the "map_type" extra from MainActivity.openMapList, in
 * a list built by MapGridAdapter. Each adapter row is a list of up to three items, matched to the
 * cells item_1_1, item_1_2 and item_1_3. onCreate sets up the views with an empty list and then
 * calls loadMaps. loadMaps fetches the category's maps on a background thread and hands them to
 * the adapter on the UI thread.
 */
package com.gallazo.travelandnavigationradarapp.activities;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gallazo.travelandnavigationradarapp.R;
import com.gallazo.travelandnavigationradarapp.adapters.MapGridAdapter;
import com.gallazo.travelandnavigationradarapp.models.MapModel;
import com.gallazo.travelandnavigationradarapp.repositories.MapRepository;
import com.gallazo.travelandnavigationradarapp.util.MapCategory;
import com.gallazo.travelandnavigationradarapp.util.MapUtils;
import com.gallazo.travelandnavigationradarapp.util.SettingsStore;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class MapListActivity extends MapLauncherActivity {

    /**
     * Null if the extra is missing. In that case no branch in loadMaps matches and the list stays
     * empty.
     */
    private MapCategory mapType;
    private View progressBar;
    private MapGridAdapter mapAdapter;
    /**
     * Read once in onCreate and passed to openMap on each tap.
     */
    private HashSet<String> mapStatus;

    /**
     * The fetch runs on a background thread. The UI update only replaces the items when the result
     * is non-empty, so a null or empty result keeps the empty list from onCreate. The loader is
     * hidden in both cases.
     */
    private void loadMaps() {

        // Show: Loader
        progressBar.setVisibility(View.VISIBLE);

        // Run: Background
        final MapListActivity activity = this;
        AsyncTask.execute(() -> {

            // Get: Maps
            List<MapModel> nsMaps = new ArrayList<>();

            if(mapType == MapCategory.CITY_STREETVIEW){
                nsMaps = MapRepository.getRadarMaps(activity);
            }
            else if(mapType == MapCategory.NAVIGATION){
                nsMaps = MapRepository.getNavigationMaps(activity);
            }
            else if(mapType == MapCategory.OFFLINE_TOPOGRAPHIC){
                nsMaps = MapRepository.getOfflineMaps(activity);
            }

            // nsMaps is reassigned in the branches above, so it is copied into a final local that
            // the UI lambda may capture.
            final List<MapModel> finalMaps = nsMaps;

            // Update: UI
            activity.runOnUiThread(() -> {

                // Set: Items
                if(finalMaps != null && finalMaps.size() > 0) {
                    mapAdapter.setItems(finalMaps);
                }

                // Hide: Loader
                progressBar.setVisibility(View.GONE);

            });

        });
    }


    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_list);

        // Add: Ads
        loadBanner();
        loadCustomBanner();
        loadNativeBanner();

        // Add: Back
        findViewById(R.id.back).setOnClickListener(v -> finish());

        // Init: Progress Layout
        progressBar = findViewById(R.id.main_progressbar);

        // Get: Map Status
        mapStatus = SettingsStore.getMapStatus(this);

        // Set: Page Data
        mapType = (MapCategory) getIntent().getSerializableExtra("map_type");

       // Title.
        ((TextView) findViewById(R.id.listmap_title)).setText(MapUtils.getMapTypeLabel(this, mapType));

        RecyclerView mapRecyclerView = findViewById(R.id.listmap_recyclerview);
        // Keeps up to 20 off-screen rows bound rather than recycling them.
        mapRecyclerView.setItemViewCacheSize(20);
        mapRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The tapped view's id picks the column, and the size checks ignore taps on empty cells.
        // For example, a row holding one map ignores taps on its second and third cells. openMap
        // receives no adapter and position -1 here, where StatisticsActivity passes its adapter
        // and the row index.
        mapRecyclerView.setAdapter(mapAdapter = new MapGridAdapter(this, new ArrayList<>(), (View view, int position) -> {
            int id = view.getId();
            List<Object> maps = mapAdapter.getItem(position);
            if (id == R.id.item_1_1 && maps.size() > 0) {
                openMap((MapModel) maps.get(0), mapStatus, null, -1);
            } else if (id == R.id.item_1_2 && maps.size() > 1) {
                openMap((MapModel) maps.get(1), mapStatus, null, -1);
            } else if (id == R.id.item_1_3 && maps.size() > 2) {
                openMap((MapModel) maps.get(2), mapStatus, null, -1);
            }
        }));

        // Start: Load
        loadMaps();
    }
}
