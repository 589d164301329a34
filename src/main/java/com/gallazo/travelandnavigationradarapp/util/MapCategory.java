/*
 * Fixed set of map categories; MapUtils.getMapTypeLabel turns each one into a label.
 */
package com.gallazo.travelandnavigationradarapp.util;

public enum MapCategory {
    CITY_STREETVIEW,
    NAVIGATION,
    OFFLINE_TOPOGRAPHIC
}
