/*
 * Test helper that starts HomeActivity under Robolectric, points ApiStub and the device id at it,
 * and reads back the grid titles and the error panel.
 */
package com.belrotia.malaysiaLiveTv;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import apistub.ApiStub;

import com.belrotia.malaysiaLiveTv.ui.home.HomeActivity;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Starts HomeActivity and reads what its screen shows. */
public class HomeScreen {

    public final HomeActivity activity;

    /**
     * Uses the app's own base_url so the stub listens on the port Retrofit calls.
     */
    public static void startApi() throws IOException {
        ApiStub.start(RuntimeEnvironment.getApplication().getString(R.string.base_url));
    }

    /**
     * Must be called before the activity is built, since HomeActivity reads ANDROID_ID in
     * onCreate.
     */
    public static void setDeviceId(String deviceId) {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, deviceId);
    }

    public HomeScreen() {
        activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    /**
     * Polls for up to 100 rounds. Each round sleeps 50 ms of real time so network threads can
     * answer, then advances the main looper 50 ms to run what they posted. On timeout it returns
     * without failing, so five seconds is the longest wait.
     */
    public void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    public RecyclerView grid() {
        return activity.findViewById(R.id.homeRecycler);
    }

    public int itemCount() {
        return grid().getAdapter().getItemCount();
    }

    public List<String> titles() {
        RecyclerView grid = grid();
        List<String> titles = new ArrayList<>();
        // Reads the child views RecyclerView has laid out, not the adapter's items, so it lists
        // only cells on screen.
        for (int i = 0; i < grid.getChildCount(); i++) {
            titles.add(((TextView) grid.getChildAt(i)).getText().toString());
        }
        return titles;
    }

    /** The error message, or null while the error views are hidden. */
    public String error() {
        View errorViews = activity.findViewById(R.id.error_views_layout);
        return errorViews.getVisibility() == View.VISIBLE
                ? ((TextView) errorViews.findViewById(R.id.error_message)).getText().toString() : null;
    }

    public void retry() {
        activity.findViewById(R.id.retry).performClick();
    }
}
