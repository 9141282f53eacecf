/*
 * Checks, on Robolectric, how the ad limits read from the served config keep banners, native ads,
 * interstitials and rewarded ads off screen, and when they let them back. Each test starts
 * MainActivity through TestApp.start with key/value pairs and then clicks or shows ads. It then
 * moves the clock on with idleFor, a helper shared from AdJobsTest, until the limit's timer has
 * run out. Every timer key is given 5, so idling for TIMER is expected to lift any block the test
 * set up.
 */
package com.brirarel.movietrailerss.ads;

import static com.brirarel.movietrailerss.ads.AdJobsTest.idleFor;
import static com.brirarel.movietrailerss.ads.AdJobsTest.interstitialShows;
import static com.brirarel.movietrailerss.ads.AdJobsTest.showMovieScreen;
import static com.brirarel.movietrailerss.ads.AdJobsTest.shownAd;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;

import com.brirarel.movietrailerss.R;
import com.brirarel.movietrailerss.TestApp;
import com.brirarel.movietrailerss.activities.MainActivity;
import com.brirarel.movietrailerss.databinding.ActivityMovieBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * The controller's limits, as AdHelper applies them to the app's ads.
 */
@RunWith(RobolectricTestRunner.class)
public class AdLimitsTest {
    /**
     * The tests treat the value 5 given to each timer key as this span, so idling for TIMER is
     * expected to end a block.
     */
    private static final Duration TIMER = Duration.ofMinutes(5);

    @Test
    public void bannerClicksBlockTheBannerUntilTheTimerEnds() throws Exception {
        // With bannerMaxNum 2, the first click leaves the banner visible and the second hides it,
        // so the block starts on the click that reaches the maximum.
        MainActivity activity = TestApp.start("adNetwork", "admob", "limitAdmobBannerClicks", true, "bannerMaxNum", 2, "bannerTimer", 5);
        FrameLayout banner = activity.findViewById(R.id.banner);
        banner.getChildAt(0).performClick();
        assertEquals(View.VISIBLE, banner.getVisibility());
        banner.getChildAt(0).performClick();
        assertEquals(View.GONE, banner.getVisibility());

        // A reload during the block must keep both the banner and the spaceallocation placeholder
        // hidden. idleFor(Duration.ZERO) runs the load answer posted to the main looper before the
        // asserts.
        AdHelper.getInstance().loadBanner(activity, new BannerSettings(), "banner", 1);
        idleFor(Duration.ZERO);
        assertEquals(View.GONE, activity.findViewById(R.id.spaceallocation).getVisibility());
        assertEquals(View.GONE, banner.getVisibility());

        idleFor(TIMER);
        AdHelper.getInstance().loadBanner(activity, new BannerSettings(), "banner", 1);
        idleFor(Duration.ZERO);
        assertEquals(View.VISIBLE, banner.getVisibility());
        // The container held one child before, so a count of 2 shows the reload added a second ad
        // view once the timer ended.
        assertEquals(2, banner.getChildCount());
    }

    @Test
    public void nativeClicksBlockNativeAdsUntilTheTimerEnds() throws Exception {
        // nativeMaxNum 1 means a single click on the shown native ad is expected to hide
        // myTemplate at once.
        MainActivity activity = TestApp.start("adNetwork", "admob", "limitAdmobNativeClicks", true, "nativeMaxNum", 1, "nativeTimer", 5);
        ActivityMovieBinding movie = showMovieScreen(activity);
        AdHelper.getInstance().loadAllNativeAds(activity, movie.nativeAdContainer2);
        idleFor(Duration.ZERO);
        movie.myTemplate.getChildAt(0).performClick();
        assertEquals(View.GONE, movie.myTemplate.getVisibility());

        AdHelper.getInstance().loadAllNativeAds(activity, movie.nativeAdContainer2);
        idleFor(Duration.ZERO);
        assertEquals(View.GONE, movie.myTemplate.getVisibility());

        idleFor(TIMER);
        AdHelper.getInstance().loadAllNativeAds(activity, movie.nativeAdContainer2);
        idleFor(Duration.ZERO);
        assertEquals(View.VISIBLE, movie.myTemplate.getVisibility());
    }

    @Test
    public void admobImpressionsBlockAdmobInterstitialsUntilTheTimerEnds() throws Exception {
        // Only one impression is allowed, so the first show counts it and the second is refused
        // until TIMER has passed.
        MainActivity activity = TestApp.start("adNetwork", "admob", "nbShowInterstitial", 1,
                "limitAdmobInterImpressions", true, "interstitialMaxImpressions", 1, "interImpressionTimer", 5);
        assertTrue(interstitialShows(activity));
        assertFalse(interstitialShows(activity));
        idleFor(TIMER);
        assertTrue(interstitialShows(activity));
    }

    @Test
    public void loadingTimerSpacesInterstitialLoads() throws Exception {
        MainActivity activity = TestApp.start("adNetwork", "admob", "nbShowInterstitial", 1,
                "limitInterstitialLoading", true, "loadingTimer", 5);
        // the start loaded one; closing it may not load the next one yet
        assertTrue(interstitialShows(activity));
        // Ending the timer alone does not make an ad ready: the test expects one more refused call
        // before a show succeeds.
        assertFalse(interstitialShows(activity));
        idleFor(TIMER);
        assertFalse(interstitialShows(activity));
        assertTrue(interstitialShows(activity));
    }

    @Test
    public void offerPausesInterstitialsForTheOfferTimer() throws Exception {
        // No adNetwork key is set here. showOffer, with redirect and a G- link, is expected to
        // pause interstitials for offerTimer.
        MainActivity activity = TestApp.start("nbShowInterstitial", 1, "website_offer", true, "redirect", true,
                "link_offer", "G-https://offer.example/", "offerTimer", 5);
        AdHelper.getInstance().showOffer(activity);
        assertFalse(interstitialShows(activity));
        idleFor(TIMER);
        assertTrue(interstitialShows(activity));
    }

    @Test
    public void globalClickLimitMakesAdmobInterstitialsNeedTheBannerAllowance() throws Exception {
        // With limit_global_ad_clicks on, a single banner click (bannerMaxNum 1) is expected to
        // refuse AdMob interstitials too, until the banner timer ends.
        MainActivity activity = TestApp.start("adNetwork", "admob", "nbShowInterstitial", 1, "limit_global_ad_clicks", true,
                "limitAdmobBannerClicks", true, "bannerMaxNum", 1, "bannerTimer", 5);
        ((FrameLayout) activity.findViewById(R.id.banner)).getChildAt(0).performClick();
        assertFalse(interstitialShows(activity));
        idleFor(TIMER);
        assertTrue(interstitialShows(activity));
    }

    @Test
    public void rewardedAdWaitsForAMultipleOfTheRewardCounter() throws Exception {
        // With rewardCounter 2, the first load is expected to show a rewarded ad and, once it is
        // dismissed, the second to be refused.
        MainActivity activity = TestApp.start("rewardCounter", 2);
        AdHelper helper = AdHelper.getInstance();
        helper.loadMopubRewardAd(activity, () -> { });
        idleFor(Duration.ZERO);
        assertNotNull(shownAd());
        shownAd().dismiss();
        idleFor(Duration.ZERO);

        helper.loadMopubRewardAd(activity, () -> { });
        // The refusal is synchronous: the status reads Error before the looper is idled, and
        // idling afterwards still shows no ad.
        assertEquals("Error", helper.getRewardStatus());
        idleFor(Duration.ZERO);
        assertNull(shownAd());
    }
}
