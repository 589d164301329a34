package com.bridetor.weather.forecast;

import java.util.List;

/**
 * OpenWeatherMap's forecast: its entries, every three hours.
 */
public class Forecast {
    private List<ForecastEntry> list;

    public List<ForecastEntry> getList() {
        return list;
    }
}
