/*
 * One step of the parsed forecast; it reuses the day package's Main, Weather and Wind types, so
 * entries and the current reply are read alike, and absent fields stay null.
 */
package com.bridetor.weather.forecast;

import com.bridetor.weather.day.Main;
import com.bridetor.weather.day.Weather;
import com.bridetor.weather.day.Wind;

import java.util.List;

/**
 * One forecast entry; dt is its time in epoch seconds.
 */
public class ForecastEntry {
    private Integer dt;
    private Main main;
    private List<Weather> weather;
    private Wind wind;

    public Integer getDt() {
        return dt;
    }

    public Main getMain() {
        return main;
    }

    public List<Weather> getWeather() {
        return weather;
    }

    public Wind getWind() {
        return wind;
    }
}
