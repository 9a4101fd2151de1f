/*
 * Callback contract through which HomePresenter reports the login result or a failure.
 */
package com.belrotia.malaysiaLiveTv.ui.home;

import com.belrotia.malaysiaLiveTv.models.logins.LoginResponseModel;

import retrofit2.Response;

public interface HomeMvpView {
    void onSuccess(Response<LoginResponseModel> response);

    void onFailure(Throwable t);

}
