package com.bridetor.weather.day;

/**
 * A weather condition: its text and its icon's name.
 */
public class Weather {
    private String description;
    private String icon;

    public String getDescription() {
        return description;
    }

    public String getIcon() {
        return icon;
    }
}
