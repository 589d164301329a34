/*
 * Builds the static catalog of map apps that the screens list, split into radar, navigation and
 * offline groups. Each group is three parallel arrays of names, picture URLs and targets, all read
 * by the same index, so entries must stay aligned. The picture and target arrays must also be at
 * least as long as the names array. A target is either an Android package name or a web address,
 * and webUrls alone decides which it is, for both isKnownWebUrl and isAppAvailable. getAllMaps
 * joins the groups in a fixed order and merges open statistics from the caller's set.
 */
package com.gallazo.travelandnavigationradarapp.repositories;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.gallazo.travelandnavigationradarapp.util.ActivityUtils;
import com.gallazo.travelandnavigationradarapp.util.MapUtils;
import com.gallazo.travelandnavigationradarapp.models.MapModel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class MapRepository {
    /**
     * Index i here pairs with index i of radarPictureUrls and radarPackages. Inserting or removing
     * an entry in one array without the others shifts every later pairing.
     */
    private static final String[] radarNames = {
        "Speed Camera Radar",
        "Sygic Radar",
        "Radar Beep",
        "Radarbot Free",
        "Droid Radar",
        "Waze GPS",
        "Google Streetview",
        "Here WeGo",
        "Maps Me",
        "Scout GPS",
        "Sygic GPS",
        "City Mapper",
        "Moovit",
        "Verizon Connect",
        "CoPilot GPS",
        "Transit",
        "Uber",
        "Lyft",
        "Didi Rider",
        "Fleet By Postmates",
        "GPX Viewer",
        "GPS Route Finder",
        "Route Navigation",
        "Via",
        "Yandex Taxi",
        "Live Earth Map 2020",
        "Yandex Maps",
    };

    private static final String[] radarPictureUrls = {
        "https://assets.example/city_speed_camera_radar.png",
        "https://assets.example/city_sygic_radar.png",
        "https://assets.example/city_radar_beep.png",
        "https://assets.example/city_radarbot_free.png",
        "https://assets.example/city_droid_radar.png",
        "https://assets.example/city_waze.png",
        "https://assets.example/city_google_streetview.png",
        "https://assets.example/city_here_we_go.jpg",
        "https://assets.example/city_maps_me.jpg",
        "https://assets.example/city_scout_gps.png",
        "https://assets.example/city_sygic_gps.png",
        "https://assets.example/city_mapper.jpg",
        "https://assets.example/city_moovit.png",
        "https://assets.example/city_verizon_connect.jpg",
        "https://assets.example/city_copilot_gps.png",
        "https://assets.example/city_transit.jpg",
        "https://assets.example/city_uber.png",
        "https://assets.example/city_lyft.jpg",
        "https://assets.example/city_didi_rider.jpg",
        "https://assets.example/city_fleet_by_postmates.png",
        "https://assets.example/city_gpx_viewer.jpg",
        "https://assets.example/city_gps_route_finder.png",
        "https://assets.example/city_route_navigation.png",
        "https://assets.example/city_via.jpg",
        "https://assets.example/city_yandex_taxi.png",
        "https://assets.example/city_live_earth_map_2020.png",
        "https://assets.example/city_yandex_maps.png",
    };

    private static final String[] radarPackages = {
        "com.lelic.speedcam",
        "com.sygic.speedcamapp",
        "com.radarbeep",
        "com.vialsoft.radarbot_free",
        "info.mapcam.droid",
        "https://www.waze.com/tr/livemap?utm_campaign=waze_website",
        "https://mapstreetview.com",
        "https://wego.here.com",
        "com.mapswithme.maps.pro",
        "com.telenav.app.android.scout_us",
        "com.sygic.aura",
        "com.citymapper.app.release",
        "https://moovitapp.com",
        "com.telogis.nav6",
        "com.alk.copilot.mapviewer",
        "com.thetransitapp.droid",
        "https://auth.uber.com/login/",
        "https://www.lyft.com/login",
        "https://www.didiglobal.com/au/driver-register.html",
        "com.postmates.android.courier",
        "com.vecturagames.android.app.gpxviewer",
        "com.lketech.route.finder",
        "com.juacali.locationsavernavigation",
        "https://my.drivewithvia.com/login",
        "ru.yandex.taxi",
        "com.live.earth.maps.liveearth.livelocations.mylocation.streetview.maps2019",
        "https://yandex.com/maps/",
    };

    private static final String[] navigationNames = {
        "MapQuest",
        "Google Maps Go",
        "Better Maps",
        "Maps Navigate",
        "Navmii GPS",
        "Navigation For Google Maps Go",
        "Yandex Navigation",
        "Genius Maps",
        "Free GPS Maps",
        "Live Traffic Route",
        "Map Locator",
        "GPS Traffic Area",
        "MapFactor GPS",
        "Maps Route Finder",
        "Voice GPS Navigation",
        "Route Finder",
        "Maps-Navigate Explore",
        "TomTom GPS Navigation",
    };

    private static final String[] navigationPictureUrls = {
        "https://assets.example/nav_mapquest.jpg",
        "https://assets.example/nav_google_maps_go.png",
        "https://assets.example/nav_better_maps.png",
        "https://assets.example/nav_maps_navigate.png",
        "https://assets.example/nav_navmii_gps.png",
        "https://assets.example/nav_google_maps_go.png",
        "https://assets.example/nav_yandex_navigation.png",
        "https://assets.example/nav_genius_maps.png",
        "https://assets.example/nav_free_gps_maps.png",
        "https://assets.example/nav_live_traffic_route.png",
        "https://assets.example/nav_map_locator.png",
        "https://assets.example/nav_gps_traffic_area.png",
        "https://assets.example/nav_mapfactor_gps.png",
        "https://assets.example/nav_maps_route_finder.png",
        "https://assets.example/nav_voice_gps_navigation.png",
        "https://assets.example/nav_route_finder.png",
        "https://assets.example/nav_maps_navigate_explore.png",
        "https://assets.example/nav_tomtom.png",
    };

    private static final String[] navigationPackages = {
        "https://www.mapquest.com/",
        "com.google.android.apps.mapslite",
        "maps.navigation.offline",
        "com.google.android.apps.maps",
        "com.navfree.android.OSM.ALL",
        "com.google.android.apps.navlite",
        "ru.yandex.yandexnavi",
        "hr.mireo.arthur",
        "com.megafreeapps.free.gps.navigation.speedometer.compass",
        "com.megaminds.gps.navigation.live.traffic.route.placefinder",
        "com.gps.route.finder.mobile.location.tracker.maps.navigation",
        "com.eztech.gps.maps",
        "com.mapfactor.navigator",
        "com.directions.mapsdrivingdirections",
        "com.voice.gps.navigation.map.location.route",
        "com.galaxyapps.routefinder",
        "com.google.android.apps.maps",
        "com.tomtom.gplay.navapp",
    };

    private static final String[] offlineNames = {
            "OsmAnd",
            "Avenza Maps",
            "Aznav GPS",
            "FGL Pro",
            "Geotab Drive",
            "Google Earth",
            "Offline Maps & Navigation",
            "Land Area Measure",
            "Offline Map Navigation",
            "Polaris GPS Navigation",
            "Soviet Military Maps",
            "USA GPS Maps",
    };

    private static final String[] offlinePictureUrls = {
            "https://assets.example/offline_osmand.jpg",
            "https://assets.example/offline_avenza_maps.png",
            "https://assets.example/offline_aznav_gps_navigation.png",
            "https://assets.example/offline_fgl_pro.png",
            "https://assets.example/offline_geotab_drive.png",
            "https://assets.example/offline_google_earth.png",
            "https://assets.example/offline_maps_navigation.png",
            "https://assets.example/offline_land_area_measure.png",
            "https://assets.example/offline_map_navigation.png",
            "https://assets.example/offline_polaris_gps_nav.png",
            "https://assets.example/offline_soviet_military_maps.png",
            "https://assets.example/offline_usa_gps_maps.png",
    };

    private static final String[] offlinePackages = {
            "net.osmand",
            "https://www.avenzamaps.com/maps/search.html",
            "com.mireo.aznav",
            "com.ltp.pro.fakelocation",
            "com.geotab.androidCheckmate",
            "com.google.earth",
            "gps.maps.navigation.offlinemaps.drivingdirections",
            "de.Distance.Measure_and_Calculator",
            "com.virtualmaze.offlinemapnavigationtracker",
            "com.discipleskies.android.polarisnavigation",
            "com.atlogis.sovietmaps.free",
            "free.Gps_Maps",
    };

    /**
     * Any web target added to a package array must be copied here exactly, because both checks
     * compare whole strings and never test the scheme.
     */
    private static final String[] webUrls = {
            "https://www.waze.com/tr/livemap?utm_campaign=waze_website",
            "https://mapstreetview.com",
            "https://wego.here.com",
            "https://moovitapp.com",
            "https://auth.uber.com/login/",
            "https://www.lyft.com/login",
            "https://www.didiglobal.com/au/driver-register.html",
            "https://my.drivewithvia.com/login",
            "https://www.mapquest.com/",
            "https://www.avenzamaps.com/maps/search.html",
            "https://yandex.com/maps/",
    };

    /**
     * Returns true only for a whole-string, case-insensitive match against webUrls. An entry
     * written in upper case still matches, while the same address with an added trailing slash or
     * query does not. Null or empty input returns false.
     */
    public static boolean isKnownWebUrl(String packageNameOrUrl) {
        if (TextUtils.isEmpty(packageNameOrUrl)) {
            return false;
        }

        for (String url : webUrls) {
            if (!TextUtils.isEmpty(url) && url.equalsIgnoreCase(packageNameOrUrl)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Returns a new list on each call, in array order. loaded comes from isAppAvailable, which
     * asks the package manager once for each non-web entry while the context is alive.
     */
    public static List<MapModel> getNavigationMaps(Context context) {
        List<MapModel> maps = new ArrayList<>();

        for (int i = 0; i < navigationNames.length; i++) {
            MapModel mapModel = new MapModel();
            mapModel.setName(navigationNames[i]);
            mapModel.setPictureUrl(navigationPictureUrls[i]);
            mapModel.setUrl(navigationPackages[i]);
            // A package entry with no installed launcher app comes out false when the context is
            // alive, while web targets always come out true.
            mapModel.setLoaded(isAppAvailable(context, navigationPackages[i]));
            maps.add(mapModel);
        }

        return maps;
    }

    /**
     * Builds its list the same way as getNavigationMaps, but from the offline arrays.
     */
    public static List<MapModel> getOfflineMaps(Context context) {
        List<MapModel> maps = new ArrayList<>();

        for (int i = 0; i < offlineNames.length; i++) {
            MapModel mapModel = new MapModel();
            mapModel.setName(offlineNames[i]);
            mapModel.setPictureUrl(offlinePictureUrls[i]);
            mapModel.setUrl(offlinePackages[i]);
            mapModel.setLoaded(isAppAvailable(context, offlinePackages[i]));
            maps.add(mapModel);
        }

        return maps;
    }

    // Empty entries, web maps and an unusable context all count as available
    public static boolean isAppAvailable(Context context, String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return true;
        }

        // Uses the same matching as isKnownWebUrl, so the two agree on which targets are web maps.
        for (String url : webUrls) {
            if (!TextUtils.isEmpty(url) && url.equalsIgnoreCase(packageName)) {
                return true;
            }
        }

        if (!ActivityUtils.isContextAlive(context)) {
            return true;
        }

        // An installed package without a launcher activity also yields null and counts as
        // unavailable. This is the same test openMap uses to choose between launching the app and
        // offering an install.
        Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        return launchIntent != null;
    }

    /**
     * Builds its list the same way as getNavigationMaps, but from the radar arrays.
     */
    public static List<MapModel> getRadarMaps(Context context) {
        List<MapModel> maps = new ArrayList<>();

        for (int i = 0; i < radarNames.length; i++) {
            MapModel mapModel = new MapModel();
            mapModel.setName(radarNames[i]);
            mapModel.setPictureUrl(radarPictureUrls[i]);
            mapModel.setUrl(radarPackages[i]);
            mapModel.setLoaded(isAppAvailable(context, radarPackages[i]));
            maps.add(mapModel);
        }

        return maps;
    }

    /**
     * Concatenates radar, then navigation, then offline. With the current arrays, radar items take
     * positions 0 to 26, navigation 27 to 44 and offline 45 to 56. The combined list and
     * openedMaps are then passed to MapUtils.mergeOpenStats before the list is returned.
     */
    public static List<MapModel> getAllMaps(Context context, HashSet<String> openedMaps) {
        List<MapModel> maps = new ArrayList<>();
        maps.addAll(getRadarMaps(context));
        maps.addAll(getNavigationMaps(context));
        maps.addAll(getOfflineMaps(context));
        MapUtils.mergeOpenStats(maps, openedMaps);
        return maps;
    }
}
