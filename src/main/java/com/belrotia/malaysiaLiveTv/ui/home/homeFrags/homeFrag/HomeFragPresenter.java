/*
 * Fetches the news update list for a category and country through the inherited apiInterface and
 * reports it to a HomeFragMvpView. Network work runs on an io scheduler and callbacks run on the
 * main thread. Each call adds a new subscription to mCompositeDisposable, so repeated calls can
 * overlap.
 */
package com.belrotia.malaysiaLiveTv.ui.home.homeFrags.homeFrag;

import android.content.Context;

import com.belrotia.malaysiaLiveTv.baseactivities.base.BasePresenter;
import com.belrotia.malaysiaLiveTv.models.news.NewsUpdateResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import retrofit2.Response;

public class HomeFragPresenter extends BasePresenter {

    private HomeFragMvpView homeFragMvpView;

    public HomeFragPresenter(HomeFragMvpView homeFragMvpView, Context context) {
        super(context);
        this.homeFragMvpView = homeFragMvpView;
    }

    /**
     * Whatever Response arrives, including a non-2xx status, goes to onSuccess unchanged. The view
     * is responsible for checking the code and body.
     */
    public void hitNewsUpdateList(String category, String country) {
        mCompositeDisposable.add(apiInterface.getUpdateList(category, country)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(response -> handleResponse(response),
                        e -> handleError(e)));
    }

    private void handleResponse(Response<List<NewsUpdateResponse>> newsUpdateResponseResponse) {
        homeFragMvpView.onSuccess(newsUpdateResponseResponse);
    }

    private void handleError(Throwable e) {
        homeFragMvpView.onFailure(e);
    }
}
