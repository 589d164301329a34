package com.bridetor.weather.forecast;

/**
 * OpenWeatherMap's forecast: its entries, every three hours.
 */
public class Forecast {
    private java.util.List<List> list;

    public java.util.List<List> getList() {
        return list;
    }
}
