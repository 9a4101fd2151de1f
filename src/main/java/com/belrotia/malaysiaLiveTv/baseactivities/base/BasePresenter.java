/*
 * Builds, for each presenter, the Retrofit client that subclasses call through apiInterface, plus
 * a container for their subscriptions.
 */
package com.belrotia.malaysiaLiveTv.baseactivities.base;

import android.content.Context;

import com.belrotia.malaysiaLiveTv.R;
import com.belrotia.malaysiaLiveTv.network.ApiInterface;

import io.reactivex.disposables.CompositeDisposable;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class BasePresenter {

    protected CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    protected ApiInterface apiInterface;

    public BasePresenter(Context context) {
        // Gson turns JSON bodies into the model classes, and the RxJava2 adapter lets ApiInterface
        // methods return Observable. Retrofit rejects a base_url whose path does not end in a
        // slash.
        apiInterface = new Retrofit.Builder()
                .baseUrl(context.getString(R.string.base_url))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiInterface.class);
    }
}
