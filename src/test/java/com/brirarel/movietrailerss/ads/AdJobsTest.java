/*
 * Drives AdHelper's ad jobs on a started MainActivity under Robolectric. Each test starts a fresh
 * app through TestApp.start with config changes and acts through AdHelper. It then advances the
 * main looper with idleFor, so posted callbacks and delayed tasks run. A full-screen ad is taken
 * to be the latest dialog while it is showing, and dismissing that dialog closes the ad.
 */
package com.brirarel.movietrailerss.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.brirarel.movietrailerss.R;
import com.brirarel.movietrailerss.TestApp;
import com.brirarel.movietrailerss.activities.MainActivity;
import com.brirarel.movietrailerss.databinding.ActivityMovieBinding;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdJobsTest {

    /**
     * The full-screen ad on screen, if any.
     */
    static Dialog shownAd() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Robolectric keeps the last dialog even after it closes, so isShowing tells whether one
        // is on screen now.
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    static void idleFor(Duration duration) {
        // Runs the tasks due within this much looper time; Duration.ZERO runs only those already
        // due.
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    /**
     * Shows the next interstitial if the limits allow it; true when one showed (it is then closed).
     */
    static boolean interstitialShows(MainActivity activity) {
        AdHelper.getInstance().displayInterstitial(activity);
        // This gives a posted or shortly delayed show one second of looper time.
        idleFor(Duration.ofSeconds(1));
        if (shownAd() == null) {
            return false;
        }
        shownAd().dismiss();
        // Idling after the dismiss lets the close callbacks run, and those load the next
        // interstitial before the next call.
        idleFor(Duration.ZERO);
        return true;
    }

    static ActivityMovieBinding showMovieScreen(MainActivity activity) {
        ActivityMovieBinding movie = ActivityMovieBinding.inflate(activity.getLayoutInflater());
        // As content, the movie layout's views belong to the activity, where the ad code finds
        // them.
        activity.setContentView(movie.getRoot());
        return movie;
    }

    @Test
    public void initAppLovinRunsItsListenerOnceTheSdkIsUp() throws Exception {
        MainActivity activity = TestApp.start();
        // Cleared so the test can see initAppLovin set it again.
        AdHelper.maxNetworkInitialised = false;
        List<String> runs = new ArrayList<>();
        AdHelper.getInstance().initAppLovin(activity, () -> runs.add("run"));
        // The listener does not run during the call; it runs once the looper is idled.
        assertTrue(runs.isEmpty());
        idleFor(Duration.ZERO);
        assertEquals(1, runs.size());
        assertTrue(AdHelper.maxNetworkInitialised);
    }

    @Test
    public void admobBannerLandsInItsContainerAboveTheContent() throws Exception {
        MainActivity activity = TestApp.start("adNetwork", "admob");
        FrameLayout banner = activity.findViewById(R.id.banner);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertTrue(banner.getChildAt(0) instanceof AdView);
        assertEquals(View.GONE, activity.findViewById(R.id.spaceallocation).getVisibility());
        RelativeLayout.LayoutParams content = (RelativeLayout.LayoutParams) activity.findViewById(R.id.liner_layout).getLayoutParams();
        // The content sits above the banner, so the banner does not cover it.
        assertEquals(R.id.banner, content.getRule(RelativeLayout.ABOVE));

        // a refresh loads the same banner again
        ((AdView) banner.getChildAt(0)).loadAd(new AdRequest.Builder().build());
        idleFor(Duration.ZERO);
        assertEquals(1, banner.getChildCount());
    }

    @Test
    public void bannerWithoutAnAdUnitIdRequestsNothing() throws Exception {
        // A null change drops the key from the served config.
        MainActivity activity = TestApp.start("adNetwork", "admob", "admob_banner_1", null);
        assertEquals(0, ((FrameLayout) activity.findViewById(R.id.banner)).getChildCount());
        assertEquals(View.GONE, activity.findViewById(R.id.spaceallocation).getVisibility());
        RelativeLayout.LayoutParams content = (RelativeLayout.LayoutParams) activity.findViewById(R.id.liner_layout).getLayoutParams();
        // 0 means no ABOVE rule was added.
        assertEquals(0, content.getRule(RelativeLayout.ABOVE));
    }

    @Test
    public void interstitialShowsOnTheFirstAndEveryNthCall() throws Exception {
        // Both networks must follow the same counting rule.
        for (String network : new String[]{"mediation", "admob"}) {
            MainActivity activity = TestApp.start("adNetwork", network, "nbShowInterstitial", 2);
            AdHelper helper = AdHelper.getInstance();
            for (int call = 1; call <= 3; call++) {
                // With nbShowInterstitial 2, call 1 shows, call 2 is skipped and call 3 shows;
                // canShowLoading must agree with that in advance.
                boolean showing = call != 2;
                assertEquals(showing, helper.canShowLoading());
                // closing a shown ad loads the next one
                assertEquals(network + " call " + call, showing, interstitialShows(activity));
            }
        }
    }

    @Test
    public void splashInterstitialShowsAfterItsDelay() throws Exception {
        MainActivity activity = TestApp.start("timeShow2", 500);
        AdHelper.getInstance().showInterSplash(activity);
        // At 499 ms nothing is shown yet; one more millisecond reaches the 500 ms delay exactly.
        idleFor(Duration.ofMillis(499));
        assertNull(shownAd());
        idleFor(Duration.ofMillis(1));
        assertTrue(shownAd().isShowing());

        // closing the splash loads it again, also without a regular interstitial
        activity = TestApp.start("timeShow2", 0, "interstitial", null);
        // On the second pass shownAd() is non-null only if closing the first splash loaded
        // another; otherwise dismiss() throws.
        for (int i = 0; i < 2; i++) {
            AdHelper.getInstance().showInterSplash(activity);
            idleFor(Duration.ZERO);
            shownAd().dismiss();
            idleFor(Duration.ZERO);
        }
    }

    @Test
    public void rewardedAdReportsEachStepAndCountsACompletedVideo() throws Exception {
        MainActivity activity = TestApp.start();
        AdHelper helper = AdHelper.getInstance();
        List<String> statuses = new ArrayList<>();
        // The listener records the status at each step, so the list shows their order.
        helper.loadMopubRewardAd(activity, () -> statuses.add(helper.getRewardStatus()));
        idleFor(Duration.ZERO);
        shownAd().dismiss();
        idleFor(Duration.ZERO);
        assertEquals(List.of("loaded", "started", "completed", "closed"), statuses);
        // Only the completed video is counted.
        assertEquals(1, helper.getController().numberofWatchedRewardAd());

        // An empty unit id fails before any step is reached.
        activity = TestApp.start("rewardVideo", "");
        statuses.clear();
        AdHelper.getInstance().loadMopubRewardAd(activity, () -> statuses.add(AdHelper.getInstance().getRewardStatus()));
        idleFor(Duration.ZERO);
        assertEquals(List.of("failed"), statuses);
    }

    @Test
    public void nativeAdFillsTheTemplateOrTheGivenContainer() throws Exception {
        MainActivity activity = TestApp.start("adNetwork", "admob");
        ActivityMovieBinding movie = showMovieScreen(activity);
        AdHelper.getInstance().loadAllNativeAds(activity, movie.nativeAdContainer2);
        // The indicator stays visible until the load ends.
        assertEquals(View.VISIBLE, movie.loadingAd.getVisibility());
        idleFor(Duration.ZERO);
        assertEquals(View.GONE, movie.loadingAd.getVisibility());
        // With "admob" the ad goes into the template as a NativeAdView, not into the given
        // container.
        assertEquals(View.VISIBLE, movie.myTemplate.getVisibility());
        assertTrue(movie.myTemplate.getChildAt(0) instanceof NativeAdView);

        activity = TestApp.start();
        movie = showMovieScreen(activity);
        AdHelper.getInstance().loadAllNativeAds(activity, movie.nativeAdContainer2);
        idleFor(Duration.ZERO);
        assertEquals(View.GONE, movie.loadingAd.getVisibility());
        // On the sample network the given container receives a MaxNativeAdView.
        assertEquals(View.VISIBLE, movie.nativeAdContainer2.getVisibility());
        assertTrue(movie.nativeAdContainer2.getChildAt(0) instanceof MaxNativeAdView);
    }

    @Test
    public void failedNativeLoadHidesTheLoadingIndicator() throws Exception {
        // An empty native unit id makes the load fail.
        MainActivity activity = TestApp.start("adNetwork", "admob", "native_ad", "");
        ActivityMovieBinding movie = showMovieScreen(activity);
        AdHelper.getInstance().loadAllNativeAds(activity, movie.nativeAdContainer2);
        idleFor(Duration.ZERO);
        assertEquals(View.GONE, movie.loadingAd.getVisibility());
        assertEquals(View.GONE, movie.myTemplate.getVisibility());
        assertFalse(movie.myTemplate.getChildCount() > 0);
    }
}
