/*
 * Helpers for the map list that split strings, keep each map's open count and last-opened time in
 * a set of delimited strings stored by SettingsStore, and turn a category into a display label.
 * Each stored entry has the form name_&_count_&_time. parseMapStatus turns the set into MapModel
 * objects, recordMapOpen updates or adds one map's entry and saves a copy, and mergeOpenStats
 * copies the stored figures onto a list of models. Names are matched ignoring case.
 */
package com.gallazo.travelandnavigationradarapp.util;

import android.content.Context;
import android.text.TextUtils;

import com.gallazo.travelandnavigationradarapp.R;
import com.gallazo.travelandnavigationradarapp.models.MapModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Vector;

public class MapUtils {
    /**
     * Splits on a literal delimiter, not a regex, and keeps empty pieces; for example "a_&_3_&_"
     * with "_&_" gives ["a", "3", ""]. Returns null when either argument is null or empty.
     */
    public static String[] splitString(String string, String delimiter) {
        if (TextUtils.isEmpty(string) || TextUtils.isEmpty(delimiter)) {
            return null;
        } else {
            Vector<String> vector = new Vector<>();
            // Each pass cuts off the text before the next delimiter and continues with the rest,
            // so the loop ends once no delimiter remains.
            for (int index = string.indexOf(delimiter); index >= 0; index = string.indexOf(delimiter)) {
                vector.add(string.substring(0, index));
                string = string.substring(index + delimiter.length());
            }
            // The remainder after the last delimiter, possibly empty, becomes the final element,
            // so the result always has at least one entry.
            vector.add(string);
            String[] results = new String[vector.size()];
            if (vector.size() > 0) {
                for (int i = 0; i < vector.size(); i++) {
                    results[i] = vector.get(i);
                }
            }
            return results;
        }
    }


    /**
     * The caller's set is changed in place and a copy of it is saved; in both branches model
     * receives the new count and time.
     */
    public static void recordMapOpen(Context context, MapModel model, HashSet<String> mapstatusHashset) {
        List<MapModel> mapStatusList = parseMapStatus(mapstatusHashset);
        for (int i = 0; i < mapStatusList.size(); i++) {
            MapModel cacheMapModel = mapStatusList.get(i);
            if (!TextUtils.isEmpty(model.getName()) && !TextUtils.isEmpty(cacheMapModel.getName())) {
                String modelName = model.getName();
                String cacheModelName = cacheMapModel.getName();
                if (cacheModelName.equalsIgnoreCase(modelName)) {
                    Date date = new Date();
                    SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.ENGLISH);
                    // The space between date and time becomes a line break, which is stored as
                    // part of the entry.
                    String dateStr = sdf.format(date).replaceAll(" ", "\n");
                    int count = cacheMapModel.getOpenCount() + 1;
                    // The old entry string is rebuilt from the parsed fields so the exact stored
                    // string can be removed before the updated one is added; for example a map
                    // with count 3 is saved again with count 4.
                    String oldMapstatus = cacheMapModel.getName() + "_&_" + cacheMapModel.getOpenCount() + "_&_" + cacheMapModel.getLastOpenedTime();
                    String mapstatus = model.getName() + "_&_" + count + "_&_" + dateStr;
                    mapstatusHashset.remove(oldMapstatus);
                    mapstatusHashset.add(mapstatus);
                    SettingsStore.setMapStatus(context, new HashSet(mapstatusHashset));
                    model.setOpenCount(count);
                    model.setLastOpenedTime(dateStr);
                    // Returning after the first match skips the new-entry path below.
                    return;
                }
            }

        }

        // Reached when no stored entry matches, including when model has an empty name; the map
        // starts at count 1.
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.ENGLISH);
        String dateStr = sdf.format(date).replaceAll(" ", "\n");
        String mapstatus = model.getName() + "_&_" + 1 + "_&_" + dateStr;
        mapstatusHashset.add(mapstatus);
        SettingsStore.setMapStatus(context, new HashSet(mapstatusHashset));
        model.setOpenCount(1);
        model.setLastOpenedTime(dateStr);

    }

    public static List<MapModel> parseMapStatus(HashSet<String> mapStatusHashSet) {
        List<MapModel> mapStatusList = new ArrayList<>();
        if (mapStatusHashSet != null && mapStatusHashSet.size() > 0) {
            Iterator<String> it = mapStatusHashSet.iterator();
            while (it.hasNext()) {
                String cacheMapStatus = it.next();
                if (!TextUtils.isEmpty(cacheMapStatus)) {
                    // Fields missing from an entry fall back to empty strings; for example "a_&_2"
                    // gives name a, count 2 and an empty time.
                    String[] cacheMapStatusSplit = splitString(cacheMapStatus, "_&_");
                    if (cacheMapStatusSplit != null) {
                        String nameStr = "";
                        if (cacheMapStatusSplit.length > 0) {
                            nameStr = cacheMapStatusSplit[0];
                        }
                        String openCountStr = "";
                        if (cacheMapStatusSplit.length > 1) {
                            openCountStr = cacheMapStatusSplit[1];
                        }
                        String lastOpenedTime = "";
                        if (cacheMapStatusSplit.length > 2) {
                            lastOpenedTime = cacheMapStatusSplit[2];
                        }
                        MapModel cacheMapModel = new MapModel();
                        cacheMapModel.setName(nameStr);
                        try {
                            // An empty or non-numeric count throws NumberFormatException, which is
                            // swallowed, so the model's open count is never set.
                            cacheMapModel.setOpenCount(Integer.valueOf(openCountStr));
                        } catch (NumberFormatException ex) {

                        }
                        cacheMapModel.setLastOpenedTime(lastOpenedTime);
                        mapStatusList.add(cacheMapModel);
                    }
                }
            }
        }

        return mapStatusList;
    }

    /**
     * Each stored entry's count and time are copied onto every model with the same name; models
     * without an entry keep their values, and a null list or empty store changes nothing.
     */
    public static void mergeOpenStats(List<MapModel> mapModelList, HashSet<String> mapStatusHashSet) {
        if (mapModelList == null) {
            return;
        }

        List<MapModel> cacheMapStatusList = parseMapStatus(mapStatusHashSet);
        if (cacheMapStatusList == null || cacheMapStatusList.size() == 0) {
            return;
        }

        for (int i = 0; i < cacheMapStatusList.size(); i++) {
            MapModel cacheMapModel = cacheMapStatusList.get(i);
            for (int j = 0; j < mapModelList.size(); j++) {
                MapModel mapModel = mapModelList.get(j);
                if (!TextUtils.isEmpty(mapModel.getName()) && !TextUtils.isEmpty(cacheMapModel.getName())) {
                    String mapModelName = cacheMapModel.getName();
                    if (mapModelName.equalsIgnoreCase(mapModel.getName())) {
                        mapModel.setOpenCount(cacheMapModel.getOpenCount());
                        mapModel.setLastOpenedTime(cacheMapModel.getLastOpenedTime());
                    }
                }
            }
        }
    }

    /**
     * Returns an empty string for a null context or a null category.
     */
    public static String getMapTypeLabel(Context context, MapCategory category){
        if (ActivityUtils.isContextAlive(context)){
            if (category == MapCategory.CITY_STREETVIEW){
                return context.getResources().getString(R.string.map_cat_city_streetview);
            }else if (category == MapCategory.NAVIGATION){
                return context.getResources().getString(R.string.map_cat_navigation);
            }else if (category == MapCategory.OFFLINE_TOPOGRAPHIC){
                return context.getResources().getString(R.string.map_cat_offlinemaps_topographic);
            }
        }

        return "";
    }


}
