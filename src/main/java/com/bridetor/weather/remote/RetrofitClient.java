package com.bridetor.weather.remote;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {
    /**
     * The system property "weather.base_url", when set, replaces the given root (a server on this
     * machine for tests and runs).
     */
    public static Retrofit getClient(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("weather.base_url", baseUrl))
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
