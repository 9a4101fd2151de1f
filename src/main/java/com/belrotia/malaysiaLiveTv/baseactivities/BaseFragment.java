/*
 * Gives fragments one shared error panel. A network check, a response-code check and an exception
 * check each pick a message and a retry handler, show them, and report failure. The panel is bound
 * once by initErrorViews, and each later showError replaces both the message and the handler that
 * the retry button runs.
 */
package com.belrotia.malaysiaLiveTv.baseactivities;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.belrotia.malaysiaLiveTv.R;

import java.io.IOException;
import java.net.SocketTimeoutException;

/**
 * Retry on the error views calls the handler of the error shown; its base part hides the views.
 */
public abstract class BaseFragment extends Fragment {

    private View errorViews;

    private TextView errorMessage;

    private Runnable retryHandler;

    /**
     * Must run before any check below, since showError and the handlers use these fields. The
     * listener reads retryHandler at click time, so a click runs whatever handler the latest error
     * set.
     */
    protected void initErrorViews(View view) {
        errorViews = view;
        errorMessage = view.findViewById(R.id.error_message);
        view.findViewById(R.id.retry).setOnClickListener(v -> retryHandler.run());
    }

    private void showError(int message, Runnable handler) {
        errorMessage.setText(message);
        retryHandler = handler;
        errorViews.setVisibility(View.VISIBLE);
    }

    protected boolean checkBeforeApiHit() {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) requireContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isConnected()) {
            return true;
        }
        showError(R.string.no_internet, this::handleNoInternet);
        return false;
    }

    /**
     * Only 200 passes. Any other code, 201 included, shows an error; for example, 500 falls to the
     * default and shows server_error.
     */
    protected boolean isResponseOK(int code) {
        switch (code) {
            case 200:
                return true;
            case 204:
                showError(R.string.no_data_found, this::handleNoDataFound);
                break;
            case 404:
                showError(R.string.no_location_found, this::handleNoLocationFound);
                break;
            default:
                showError(R.string.server_error, this::handleServerError);
        }
        return false;
    }

    /**
     * SocketTimeoutException is itself an IOException, so it must be checked first or a timeout
     * would show no_internet.
     */
    protected void handleFailure(Exception e) {
        if (e instanceof SocketTimeoutException) {
            showError(R.string.slow_internet, this::handleSlowInternet);
        } else if (e instanceof IOException) {
            showError(R.string.no_internet, this::handleNoInternet);
        } else {
            showError(R.string.server_error, this::handleServerError);
        }
    }

    /**
     * Each base handler only hides the panel. A subclass that should retry a request overrides it.
     */
    protected void handleNoInternet() {
        errorViews.setVisibility(View.GONE);
    }

    protected void handleSlowInternet() {
        errorViews.setVisibility(View.GONE);
    }

    protected void handleServerError() {
        errorViews.setVisibility(View.GONE);
    }

    protected void handleNoDataFound() {
        errorViews.setVisibility(View.GONE);
    }

    protected void handleNoLocationFound() {
        errorViews.setVisibility(View.GONE);
    }

    protected void showDebugLog(String tag, String message) {
        Log.d(tag, message);
    }
}
