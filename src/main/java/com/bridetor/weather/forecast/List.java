package com.bridetor.weather.forecast;

import com.bridetor.weather.day.Main;
import com.bridetor.weather.day.Weather;
import com.bridetor.weather.day.Wind;

/**
 * One forecast entry; dt is its time in epoch seconds.
 */
public class List {
    private Integer dt;
    private Main main;
    private java.util.List<Weather> weather;
    private Wind wind;

    public Integer getDt() {
        return dt;
    }

    public Main getMain() {
        return main;
    }

    public java.util.List<Weather> getWeather() {
        return weather;
    }

    public Wind getWind() {
        return wind;
    }
}
