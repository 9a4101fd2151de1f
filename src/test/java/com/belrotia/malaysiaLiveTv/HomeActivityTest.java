/*
 * Robolectric tests that run HomeActivity against the local ApiStub server and check, through
 * HomeScreen, the two-column news grid, the login toast, pull to refresh, and each error message
 * with its retry. Every test gets a freshly started stub, so user ids restart at 1. Tests wait for
 * asynchronous results by polling.
 */
package com.belrotia.malaysiaLiveTv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import apistub.ApiStub;

import com.belrotia.malaysiaLiveTv.ui.home.homeFrags.homeFrag.HomeFragPresenter;
import com.belrotia.malaysiaLiveTv.ui.home.homeFrags.homeFrag.HomeFragment;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.SocketTimeoutException;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /**
     * Titles the grid shows after one successful load, in the order the server returned them.
     */
    private static final List<String> HOME_MY_TITLES =
            List.of("Parliament opens", "Rain in Klang Valley", "Harimau Malaya win");

    @Before
    public void startApi() throws Exception {
        HomeScreen.startApi();
    }

    @After
    public void stopApi() {
        ApiStub.stop();
    }

    /**
     * Waits for both the news load and the login toast, since either may finish first. waitFor
     * gives up quietly after about five seconds and leaves the asserts to fail.
     */
    private HomeScreen start() throws Exception {
        HomeScreen screen = new HomeScreen();
        screen.waitFor(() -> screen.itemCount() > 0 && ShadowToast.getTextOfLatestToast() != null);
        return screen;
    }

    @Test
    public void showsTheHomeNewsInTwoColumnsAndLogsTheDeviceIn() throws Exception {
        HomeScreen.setDeviceId("device-a");
        HomeScreen screen = start();

        assertEquals(2, ((GridLayoutManager) screen.grid().getLayoutManager()).getSpanCount());
        assertEquals(HOME_MY_TITLES, screen.titles());
        assertEquals("Logged in as user 1", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pullToRefreshShowsEachItemOnce() throws Exception {
        HomeScreen screen = start();
        // The refresh listener has no getter, so it is read from the private field and called
        // directly in place of a swipe gesture.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        SwipeRefreshLayout.OnRefreshListener refresh =
                (SwipeRefreshLayout.OnRefreshListener) listener.get(screen.activity.findViewById(R.id.swiperefresh));
        refresh.onRefresh();
        // A condition that is never true makes waitFor run all its rounds, so any late response
        // lands before the check.
        screen.waitFor(() -> false);
        // Still three titles, not six, so a refresh replaces the items rather than appending them.
        assertEquals(HOME_MY_TITLES, screen.titles());

        ApiStub.stop();
        refresh.onRefresh();
        screen.waitFor(() -> false);
        // With the server stopped the refresh request fails, and the grid ends empty.
        assertEquals(List.of(), screen.titles());
    }

    @Test
    public void loginFailsWhenRefusedOrUnreachable() throws Exception {
        // A null id leaves device_id out of the body, the stub answers 400, and that ends in the
        // failure toast.
        HomeScreen.setDeviceId(null);
        start();
        assertEquals("Login failed", ShadowToast.getTextOfLatestToast());

        ApiStub.stop();
        ShadowToast.reset();
        HomeScreen.setDeviceId("device-b");
        HomeScreen screen = new HomeScreen();
        screen.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // Restarted so the @After stop has a running server to stop.
        HomeScreen.startApi();
        assertEquals("Login failed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void noNetworkMakesNoRequestAndRetryOnceConnectedLoads() throws Exception {
        ConnectivityManager connectivityManager =
                RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkInfo connected = connectivityManager.getActiveNetworkInfo();
        // With no active network, checkBeforeApiHit returns false before any request is built.
        shadowOf(connectivityManager).setActiveNetworkInfo(null);
        HomeScreen screen = new HomeScreen();
        screen.waitFor(() -> false);

        assertEquals("No internet connection", screen.error());
        assertEquals(0, screen.itemCount());

        shadowOf(connectivityManager).setActiveNetworkInfo(connected);
        screen.retry();
        assertNull(screen.error());
        screen.waitFor(() -> screen.itemCount() > 0);
        assertEquals(HOME_MY_TITLES, screen.titles());
    }

    @Test
    public void eachErrorShowsItsMessageAndRetryRequestsAgain() throws Exception {
        HomeScreen screen = new HomeScreen();
        screen.waitFor(() -> screen.itemCount() > 0);
        // A second presenter bound to the same fragment lets the test send chosen requests.
        HomeFragment fragment = (HomeFragment) screen.activity.getSupportFragmentManager().getFragments().get(0);
        HomeFragPresenter presenter = new HomeFragPresenter(fragment, screen.activity);
        // Sports in MY gets 204 because the country has items but none in that category. Home in
        // TH gets 404 because the country has none. The other four entries feed codes or
        // exceptions straight into the fragment.
        Map<Runnable, String> errors = Map.of(
                () -> presenter.hitNewsUpdateList("Sports", "MY"), "No data found",
                () -> presenter.hitNewsUpdateList("Home", "TH"), "No location found",
                () -> fragment.onSuccess(Response.error(500, ResponseBody.create(null, ""))), "Server error",
                () -> fragment.onFailure(new SocketTimeoutException()), "Slow internet connection",
                () -> fragment.onFailure(new IOException()), "No internet connection",
                () -> fragment.onFailure(new IllegalStateException()), "Server error");

        // Map.of iterates in no fixed order, so each pass measures its own starting count. Retry
        // must hide the error at once and add three items, for example 3 to 6, then 6 to 9.
        for (Map.Entry<Runnable, String> error : errors.entrySet()) {
            error.getKey().run();
            screen.waitFor(() -> screen.error() != null);
            assertEquals(error.getValue(), screen.error());

            int items = screen.itemCount();
            screen.retry();
            assertNull(screen.error());
            screen.waitFor(() -> screen.itemCount() > items);
            assertEquals(items + 3, screen.itemCount());
        }
    }
}
