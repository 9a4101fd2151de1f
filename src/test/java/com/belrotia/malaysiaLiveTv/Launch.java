/*
 * Runs the app once against the stub and prints each grid title, any error message and the latest
 * toast.
 */
package com.belrotia.malaysiaLiveTv;

import apistub.ApiStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The start: `mvn -q test -Dtest=Launch` runs the app and prints what its screen shows. */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void run() throws Exception {
        HomeScreen.startApi();
        try {
            HomeScreen.setDeviceId("launch-device");
            HomeScreen screen = new HomeScreen();
            // Stops once a login toast exists and either the grid has items or an error shows, or
            // else after waitFor's five seconds.
            screen.waitFor(() -> (screen.itemCount() > 0 || screen.error() != null)
                    && ShadowToast.getTextOfLatestToast() != null);
            screen.titles().forEach(title -> System.out.println("grid: " + title));
            if (screen.error() != null) {
                System.out.println("error: " + screen.error());
            }
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        } finally {
            // Stops the stub even when a step throws, freeing its port for the next run.
            ApiStub.stop();
        }
    }
}
