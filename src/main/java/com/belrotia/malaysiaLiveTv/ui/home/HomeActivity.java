/*
 * Hosts the home fragment and logs the device in with its ANDROID_ID on every creation. It reports
 * the outcome as a toast through the HomeMvpView callbacks.
 */
package com.belrotia.malaysiaLiveTv.ui.home;

import android.os.Bundle;
import android.provider.Settings;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.belrotia.malaysiaLiveTv.R;
import com.belrotia.malaysiaLiveTv.models.logins.LoginRequestModel;
import com.belrotia.malaysiaLiveTv.models.logins.LoginResponseModel;
import com.belrotia.malaysiaLiveTv.ui.home.homeFrags.homeFrag.HomeFragment;

import retrofit2.Response;

public class HomeActivity extends FragmentActivity implements HomeMvpView {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After a recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, HomeFragment.newInstance())
                    .commit();
        }
        LoginRequestModel loginRequestModel = new LoginRequestModel();
        loginRequestModel.setDeviceId(Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID));
        new HomePresenter(this, this).hitLogin(loginRequestModel);
    }

    @Override
    public void onSuccess(Response<LoginResponseModel> response) {
        // Only 200 counts as success. A 400, which ApiStub returns when device_id is missing
        // because ANDROID_ID was null, goes to onFailure with a null throwable, and that method
        // never reads it.
        if (response.code() == 200) {
            Toast.makeText(this, getString(R.string.logged_in,
                    response.body().getResult().getResult().getUserId()), Toast.LENGTH_LONG).show();
        } else {
            onFailure(null);
        }
    }

    @Override
    public void onFailure(Throwable t) {
        Toast.makeText(this, R.string.login_failed, Toast.LENGTH_LONG).show();
    }
}
