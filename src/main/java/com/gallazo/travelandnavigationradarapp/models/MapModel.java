package com.gallazo.travelandnavigationradarapp.models;

/**
 * One map of the catalogue. url holds a web address or a package name; loaded tells whether the
 * entry can be opened at once; openCount and lastOpenedTime come from the stored map status.
 */
public class MapModel {
    private String name;
    private String pictureUrl;
    private String url;
    private boolean loaded;
    private int openCount;
    private String lastOpenedTime;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    public int getOpenCount() {
        return openCount;
    }

    public void setOpenCount(int openCount) {
        this.openCount = openCount;
    }

    public String getLastOpenedTime() {
        return lastOpenedTime;
    }

    public void setLastOpenedTime(String lastOpenedTime) {
        this.lastOpenedTime = lastOpenedTime;
    }
}
