/*
 * Carries one reading's temperature, pressure and humidity as boxed values, so a field the parsed
 * JSON lacks stays null.
 */
package com.bridetor.weather.day;

/**
 * Temperature (°F), pressure and humidity.
 */
public class Main {
    private Double temp;
    private Integer pressure;
    private Integer humidity;

    public Double getTemp() {
        return temp;
    }

    public Integer getPressure() {
        return pressure;
    }

    public Integer getHumidity() {
        return humidity;
    }
}
