/*
 * Lists the urgent needs from UrgentNeedsRepository in rows of up to three cells, built by
 * UrgentNeedsGridAdapter. Tapping a cell opens that entry's URL in WebViewActivity. Unlike the map
 * lists, the data is fetched on the UI thread inside onCreate and shows no loader.
 */
package com.gallazo.travelandnavigationradarapp.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gallazo.travelandnavigationradarapp.R;
import com.gallazo.travelandnavigationradarapp.adapters.UrgentNeedsGridAdapter;
import com.gallazo.travelandnavigationradarapp.models.UrgentNeeds;
import com.gallazo.travelandnavigationradarapp.repositories.UrgentNeedsRepository;

import java.util.ArrayList;
import java.util.List;

public class UrgentNeedsActivity extends MapLauncherActivity {

    private UrgentNeedsGridAdapter urgentNeedsAdapter;

    /**
     * A synchronous call with no context argument. A null or empty result leaves the empty list
     * from onCreate.
     */
    private void loadUrgentNeeds() {
        List<UrgentNeeds> urgentNeeds = UrgentNeedsRepository.getUrgentNeeds();
        if (urgentNeeds != null && urgentNeeds.size() > 0) {
            urgentNeedsAdapter.setItems(urgentNeeds);
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_urgent_needs);

        // Add: Ads
        loadBanner();
        loadCustomBanner();
        loadNativeBanner();

        // Add: Back click
        findViewById(R.id.back).setOnClickListener(v -> finish());

        RecyclerView mapRecyclerView = findViewById(R.id.urgentneeds_recyclerview);
        mapRecyclerView.setItemViewCacheSize(20);
        mapRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The view id picks the column, and the size checks ignore taps on empty cells in a short
        // row. For example, a row of two entries ignores taps on item_1_3.
        urgentNeedsAdapter = new UrgentNeedsGridAdapter(this, new ArrayList<>(), (View view, int position) -> {
            int id = view.getId();
            List<Object> maps = urgentNeedsAdapter.getItem(position);
            if (id == R.id.item_1_1 && maps.size() > 0) {
                openNeedUrl((UrgentNeeds) maps.get(0));
            } else if (id == R.id.item_1_2 && maps.size() > 1) {
                openNeedUrl((UrgentNeeds) maps.get(1));
            } else if (id == R.id.item_1_3 && maps.size() > 2) {
                openNeedUrl((UrgentNeeds) maps.get(2));
            }
        });
        mapRecyclerView.setAdapter(urgentNeedsAdapter);

        // Start: Load
        loadUrgentNeeds();
    }

    private void openNeedUrl(UrgentNeeds needs) {
        // A null entry is ignored. Otherwise its name and URL go into the same "map" and "map_url"
        // extras that MainActivity.openGasStationMap uses.
        if (needs == null) return;
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("map", needs.getName());
        intent.putExtra("map_url", needs.getUrl());
        startActivity(intent);
    }
}
