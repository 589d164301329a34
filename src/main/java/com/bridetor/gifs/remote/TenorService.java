package com.bridetor.gifs.remote;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Tenor API v1.
 */
public interface TenorService {
    @GET("trending")
    Call<TrendingResponse> trending(@Query("key") String key, @Query("limit") int limit);
}
