package com.bridetor.weather.remote;

import com.bridetor.weather.day.MyWeather;
import com.bridetor.weather.forecast.Forecast;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * OpenWeatherMap 2.5: the current weather and the forecast, in imperial units (°F).
 */
public interface ApiService {
    @GET("weather?q=London&units=imperial&appid=YOUR_OPENWEATHERMAP_API_KEY")
    Call<MyWeather> myWeather();

    @GET("forecast?q=London&units=imperial&appid=YOUR_OPENWEATHERMAP_API_KEY")
    Call<Forecast> myForecastWeathers();
}
