/*
 * Provides the fixed list of urgent-need shortcuts, each pairing a label, a drawable icon and a
 * map search URL. The three arrays are read by the same index, so they must stay in step.
 */
package com.gallazo.travelandnavigationradarapp.repositories;

import com.gallazo.travelandnavigationradarapp.R;
import com.gallazo.travelandnavigationradarapp.models.UrgentNeeds;

import java.util.ArrayList;
import java.util.List;

public class UrgentNeedsRepository {
    private static final String[] urgentNames = {
            "Rent a Car",
            "Hotel",
            "Restaurant",
            "ATM",
            "Market",
            "Gas Station",
    };

    private static final int[] urgentIcons = {
            R.drawable.need_car,
            R.drawable.need_hotel,
            R.drawable.need_restoran,
            R.drawable.need_atm,
            R.drawable.need_market,
            R.drawable.need_station,
    };

    /**
     * Spaces in the search terms are already percent-encoded as %20, as in "rent%20a%20car", so
     * each string can be used directly as a URL.
     */
    private static final String[] urgentUrls = {
            "http://www.google.com/maps/search/rent%20a%20car",
            "http://www.google.com/maps/search/hotel",
            "http://www.google.com/maps/search/restaurant",
            "http://www.google.com/maps/search/atm",
            "http://www.google.com/maps/search/market",
            "http://www.google.com/maps/search/gas%20station",
    };

    /**
     * Builds a new list on each call, in array order. For example, index 3 yields the "ATM" label,
     * the need_atm icon and the atm search URL.
     */
    public static List<UrgentNeeds> getUrgentNeeds() {
        List<UrgentNeeds> urgentNeeds = new ArrayList<>();

        for (int i = 0; i < urgentNames.length; i++) {
            UrgentNeeds urgentNeeds1 = new UrgentNeeds(urgentNames[i], urgentIcons[i], urgentUrls[i]);
            urgentNeeds.add(urgentNeeds1);
        }

        return urgentNeeds;
    }
}
