/*
 * Lists every map returned by MapRepository.getAllMaps for the stored map status, one map per row.
 * The maps are loaded on a background thread and posted to the adapter on the UI thread. A tap
 * sends the map, the status, the adapter and the row position to openMap.
 */
package com.gallazo.travelandnavigationradarapp.activities;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gallazo.travelandnavigationradarapp.R;
import com.gallazo.travelandnavigationradarapp.adapters.MapAdapter;
import com.gallazo.travelandnavigationradarapp.models.MapModel;
import com.gallazo.travelandnavigationradarapp.repositories.MapRepository;
import com.gallazo.travelandnavigationradarapp.util.SettingsStore;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class StatisticsActivity extends MapLauncherActivity {

    private View progressBar;
    private MapAdapter statisticsAdapter;
    /**
     * Read in onCreate before loadStatistics runs, then used both by the background fetch and by
     * each tap.
     */
    private HashSet<String> mapStatus;

    /**
     * Follows the same pattern as MapListActivity.loadMaps. A null or empty result keeps the empty
     * list, and the loader is hidden either way. nsMaps is never reassigned, so the UI lambda can
     * capture it directly.
     */
    private void loadStatistics() {

        // Show: Loader
        progressBar.setVisibility(View.VISIBLE);

        // Run: Background
        final StatisticsActivity activity = this;
        AsyncTask.execute(() -> {

            // Get: Maps
            List<MapModel> nsMaps = MapRepository.getAllMaps(activity, mapStatus);

            // Update: UI
            activity.runOnUiThread(() -> {

                // Set: Items
                if(nsMaps != null && nsMaps.size() > 0) {
                    statisticsAdapter.setItems(nsMaps);
                }

                // Hide: Loader
                progressBar.setVisibility(View.GONE);

            });

        });
    }

    private void onItemClicked(int position) {
        MapModel mapModel = statisticsAdapter.getItem(position);
        // Rows for which getItem returns null are ignored rather than passed to openMap.
        if (mapModel != null) {
            openMap(mapModel, mapStatus, statisticsAdapter, position);
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_statistics);

        // Add: Ads
        loadBanner();
        loadCustomBanner();
        loadNativeBanner();

        // Add: Back click
        findViewById(R.id.back).setOnClickListener(v -> finish());

        // Init: Progress Bar
        progressBar = findViewById(R.id.main_progressbar);

        // Get: Map Status
        mapStatus = SettingsStore.getMapStatus(this);

        RecyclerView mapRecyclerView = findViewById(R.id.statistics_recyclerview);
        mapRecyclerView.setItemViewCacheSize(20);
        mapRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The click lambda uses only the position; onItemClicked looks up the model again through
        // the adapter.
        statisticsAdapter = new MapAdapter(this, new ArrayList<>(), (v, position) -> onItemClicked(position));
        mapRecyclerView.setAdapter(statisticsAdapter);

        // Load: Statistics
        loadStatistics();
    }
}
