/*
 * Sends a login request through the inherited apiInterface and passes the outcome to a
 * HomeMvpView. The request runs on an io scheduler, and its result is delivered on the Android
 * main thread, so the view may update widgets directly. The subscription is kept in the inherited
 * mCompositeDisposable.
 */
package com.belrotia.malaysiaLiveTv.ui.home;

import android.content.Context;

import com.belrotia.malaysiaLiveTv.baseactivities.base.BasePresenter;
import com.belrotia.malaysiaLiveTv.models.logins.LoginRequestModel;
import com.belrotia.malaysiaLiveTv.models.logins.LoginResponseModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

public class HomePresenter extends BasePresenter {

    private HomeMvpView loginMvpView;

    public HomePresenter(HomeMvpView loginMvpView, Context context) {
        super(context);
        this.loginMvpView = loginMvpView;
    }

    /**
     * Because the call emits a Retrofit Response wrapper, HTTP error statuses arrive in onSuccess
     * with their code, and only transport or parsing failures reach onFailure. subscribeOn applies
     * to the whole chain wherever it is written.
     */
    public void hitLogin(LoginRequestModel loginRequestModel) {
        mCompositeDisposable.add(apiInterface.hitLoginApi(loginRequestModel)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(response -> handleResponse(response),
                        e -> handleError(e)));
    }

    private void handleResponse(Response<LoginResponseModel> loginResponse) {
        loginMvpView.onSuccess(loginResponse);
    }

    private void handleError(Throwable e) {
        loginMvpView.onFailure(e);
    }
}
