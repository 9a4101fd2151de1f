/*
 * Callback contract that receives the news list response, or the error that stopped the request.
 */
package com.belrotia.malaysiaLiveTv.ui.home.homeFrags.homeFrag;

import com.belrotia.malaysiaLiveTv.models.news.NewsUpdateResponse;

import java.util.List;

import retrofit2.Response;

public interface HomeFragMvpView {

    void onSuccess(Response<List<NewsUpdateResponse>> newsUpdateResponse);

    void onFailure(Throwable t);

}
