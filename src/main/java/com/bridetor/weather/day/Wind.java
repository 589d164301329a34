/*
 * Wraps the wind speed of a parsed reading, null when absent.
 */
package com.bridetor.weather.day;

public class Wind {
    private Double speed;

    public Double getSpeed() {
        return speed;
    }
}
