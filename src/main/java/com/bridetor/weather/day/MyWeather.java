/*
 * Holds the parsed current-weather reply: the condition list, the main readings and the wind, each
 * left null when the JSON lacks it.
 */
package com.bridetor.weather.day;

import java.util.List;

/**
 * OpenWeatherMap's current weather.
 */
public class MyWeather {
    private List<Weather> weather;
    private Main main;
    private Wind wind;

    public List<Weather> getWeather() {
        return weather;
    }

    public Main getMain() {
        return main;
    }

    public Wind getWind() {
        return wind;
    }
}
