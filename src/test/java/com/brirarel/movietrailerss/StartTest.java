/*
 * Starts MainActivity through TestApp with the unchanged sample config and prints what the banner
 * container and the placeholder show. It then asserts that the start path put exactly one MAX
 * banner view into a visible container and hid the spaceallocation placeholder.
 */
package com.brirarel.movietrailerss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;

import com.applovin.mediation.ads.MaxAdView;
import com.brirarel.movietrailerss.activities.MainActivity;
import com.brirarel.movietrailerss.ads.AdHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start (README: mvn -q test -Dtest=StartTest): MainActivity under Robolectric, with the
 * config server stand-in serving the sample config; prints what the started screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void startLoadsTheConfigAndShowsTheBanner() throws Exception {
        // start resets AdHelper's statics and idles until the config is in, so the banner is in
        // place before the views are read.
        MainActivity activity = TestApp.start();
        FrameLayout banner = activity.findViewById(R.id.banner);
        View placeholder = activity.findViewById(R.id.spaceallocation);
        System.out.println("Started " + activity.getTitle() + "; config loaded, network " + AdHelper.getInstance().getApp().getAdNetwork()
                + "\nbanner container: " + (banner.getChildCount() > 0 ? "holds " + banner.getChildAt(0).getClass().getSimpleName() : "empty")
                + (banner.getVisibility() == View.VISIBLE ? ", visible" : ", hidden")
                + "\nplaceholder spaceallocation: " + (placeholder.getVisibility() == View.VISIBLE ? "visible" : "gone"));

        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(1, banner.getChildCount());
        // The sample config's network gives a MAX banner; AdJobsTest sees an AdView when the
        // network is "admob".
        assertTrue(banner.getChildAt(0) instanceof MaxAdView);
        assertEquals(View.GONE, placeholder.getVisibility());
    }
}
