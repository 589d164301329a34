package com.gallazo.travelandnavigationradarapp.models;

/**
 * One urgent-need search: its name, its icon's drawable id and the map search URL it opens.
 */
public class UrgentNeeds {
    private final String name;
    private final int drawable;
    private final String url;

    public UrgentNeeds(String name, int drawable, String url) {
        this.name = name;
        this.drawable = drawable;
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public int getDrawable() {
        return drawable;
    }

    public String getUrl() {
        return url;
    }
}
