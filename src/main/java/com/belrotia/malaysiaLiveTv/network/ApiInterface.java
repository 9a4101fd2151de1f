/*
 * Retrofit endpoints relative to base_url. Each returns an Observable of the raw Response, so
 * callers read the status code themselves instead of getting an error for non-2xx codes.
 */
package com.belrotia.malaysiaLiveTv.network;

import com.belrotia.malaysiaLiveTv.models.logins.LoginRequestModel;
import com.belrotia.malaysiaLiveTv.models.logins.LoginResponseModel;
import com.belrotia.malaysiaLiveTv.models.news.NewsUpdateResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ApiInterface {

    @POST("login/")
    Observable<Response<LoginResponseModel>> hitLoginApi(@Body LoginRequestModel loginRequestModel);

    /**
     * Both arguments become query parameters, so category Home and country MY request
     * news/?category=Home&country=MY.
     */
    @GET("news/")
    Observable<Response<List<NewsUpdateResponse>>> getUpdateList(@Query("category") String category,
                                                                @Query("country") String country);
}
