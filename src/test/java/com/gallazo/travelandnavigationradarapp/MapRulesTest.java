/*
 * Checks the map bookkeeping helpers under Robolectric. It covers parsing stored open-count
 * entries, recording an open into a status set that is also persisted, merging that set into the
 * full map catalogue, telling web URLs from package names, and grouping maps into grid rows of
 * three.
 */
package com.gallazo.travelandnavigationradarapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.gallazo.travelandnavigationradarapp.adapters.MapGridAdapter;
import com.gallazo.travelandnavigationradarapp.models.MapModel;
import com.gallazo.travelandnavigationradarapp.repositories.MapRepository;
import com.gallazo.travelandnavigationradarapp.util.MapUtils;
import com.gallazo.travelandnavigationradarapp.util.SettingsStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MapRulesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void statusEntriesParseWithMissingParts() {
        // Of the three entries, the empty string yields no model, so two remain.
        List<MapModel> parsed = MapUtils.parseMapStatus(new HashSet<>(Arrays.asList("a_&_2", "", "b_&_x_&_t")));
        assertEquals(2, parsed.size());
        for (MapModel model : parsed) {
            if (model.getName().equals("a")) {
                assertEquals(2, model.getOpenCount());
                assertEquals("", model.getLastOpenedTime());
            } else {
                // "b_&_x_&_t" has a count part that is not a number, so the count falls back to 0
                // while the time part "t" is still read.
                assertEquals(0, model.getOpenCount());
                assertEquals("t", model.getLastOpenedTime());
            }
        }
        // A trailing separator keeps an empty last piece, so "a_&_" splits into "a" and "".
        assertEquals(Arrays.asList("a", ""), Arrays.asList(MapUtils.splitString("a_&_", "_&_")));
    }

    @Test
    public void recordingAnOpenCountsUpByNameIgnoringCase() {
        HashSet<String> status = new HashSet<>();
        MapModel model = new MapModel();
        model.setName("Uber");
        MapUtils.recordMapOpen(context, model, status);
        assertEquals(1, model.getOpenCount());
        MapModel again = new MapModel();
        again.setName("UBER");
        // "UBER" matches the earlier "Uber" entry despite its case, so that entry goes from 1 to 2
        // and the set still holds one element.
        MapUtils.recordMapOpen(context, again, status);
        assertEquals(2, again.getOpenCount());
        assertEquals(1, status.size());
        assertEquals(status, SettingsStore.getMapStatus(context));

        // The catalogue is expected to hold 57 maps with Uber at index 16, which picks up the
        // count of 2 recorded above.
        List<MapModel> maps = MapRepository.getAllMaps(context, status);
        assertEquals(57, maps.size());
        assertEquals("Uber", maps.get(16).getName());
        assertEquals(2, maps.get(16).getOpenCount());
    }

    @Test
    public void webUrlsAreWebMapsAndPackagesAreLookedUp() {
        // The URL check ignores case, while a package name such as "com.sygic.aura" does not count
        // as a web URL.
        assertTrue(MapRepository.isKnownWebUrl("https://MOOVITAPP.com"));
        assertFalse(MapRepository.isKnownWebUrl("com.sygic.aura"));
        List<MapModel> radar = MapRepository.getRadarMaps(context);
        assertTrue(radar.get(5).isLoaded());
        assertFalse(radar.get(10).isLoaded());
    }

    @Test
    public void gridRowsCoverThreeMapsEach() {
        MapGridAdapter adapter = new MapGridAdapter(context, new ArrayList<>(), (view, position) -> {
        });
        // Each pair is a map count and its expected row count, with one row per started group of
        // three: 7 maps give 3 rows.
        int[][] rowsForCount = {{0, 0}, {2, 1}, {3, 1}, {6, 2}, {7, 3}};
        for (int[] pair : rowsForCount) {
            List<MapModel> models = new ArrayList<>();
            for (int i = 0; i < pair[0]; i++) models.add(new MapModel());
            adapter.setItems(models);
            assertEquals(pair[1], adapter.getItemCount());
        }
        // After the last round of 7 maps, the third row holds the single leftover map and the
        // second row is full.
        assertEquals(1, adapter.getItem(2).size());
        assertEquals(3, adapter.getItem(1).size());
    }
}
