/*
 * Fluent setters are filled from the config before any check is made. The can* methods then answer
 * from stored timestamps, while the event methods write counts and times. All keys share one
 * private preferences file: <kind>_count and <kind>_blocked_at per limited kind, plus
 * interstitial_loaded_at, offer_at and reward_count. A trip to the offer pauses every interstitial
 * for offerTimer minutes, whatever the flags say.
 */
package com.brirarel.movietrailerss.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.view.View;
import android.widget.FrameLayout;

import java.util.concurrent.TimeUnit;

/**
 * Enforces the config's ad limits. A rule is a flag, a maximum and a timer in minutes: with the
 * flag on, reaching the maximum blocks that kind of ad for the timer, then counting starts again.
 * Counts and times live in SharedPreferences, so limits hold across restarts.
 */
public class GADController {
    /**
     * These are the prefixes of the per-kind keys; impressions use "admob_impressions", giving
     * admob_impressions_count and admob_impressions_blocked_at.
     */
    private static final String BANNER = "banner";
    private static final String NATIVE = "native";
    private static final String IMPRESSIONS = "admob_impressions";

    private final SharedPreferences preferences;
    private boolean limitAdmobBannerClicks;
    private boolean limitAdmobInterstitialClicks;
    private boolean limitAdmobNativeClicks;
    private boolean limitAdmobImpressions;
    private boolean limitInterstitialloading;
    private boolean limitMax;
    private boolean limit_ad_global_clicks;
    private int loadingTimer;
    private int bannerMaxNum;
    private int interstitialMaxNum;
    private int interstitialMaxNumImpressions;
    private int nativeMaxNum;
    private int bannerTimer;
    private int interstitialTimer;
    private int nativeTimer;
    private int admobInterstitialImpressionsTimer;
    private int offerTimer;

    public GADController(Context context) {
        // The application context keeps no activity alive. Every instance opens the same file, so
        // they all see one set of counts.
        preferences = context.getApplicationContext().getSharedPreferences("GADController", Context.MODE_PRIVATE);
    }

    public GADController setLimitAdmobBannerClicks(Boolean limit) {
        // Boolean.TRUE.equals maps a null flag (the key is missing from the config) to false; the
        // other Boolean setters do the same.
        limitAdmobBannerClicks = Boolean.TRUE.equals(limit);
        return this;
    }

    public GADController setLimitAdmobInterstitialClicks(Boolean limit) {
        limitAdmobInterstitialClicks = Boolean.TRUE.equals(limit);
        return this;
    }

    public GADController setLimitAdmobNativeClicks(Boolean limit) {
        limitAdmobNativeClicks = Boolean.TRUE.equals(limit);
        return this;
    }

    public GADController setLimitAdmobImpressions(Boolean limit) {
        limitAdmobImpressions = Boolean.TRUE.equals(limit);
        return this;
    }

    public GADController setLimitInterstitialloading(Boolean limit) {
        limitInterstitialloading = Boolean.TRUE.equals(limit);
        return this;
    }

    public GADController setLoadingTimer(int minutes) {
        loadingTimer = minutes;
        return this;
    }

    public GADController setBannerMaxNum(int max) {
        bannerMaxNum = max;
        return this;
    }

    public GADController setInterstitialMaxNum(int max) {
        interstitialMaxNum = max;
        return this;
    }

    public GADController setInterstitialMaxNumImpressions(int max) {
        interstitialMaxNumImpressions = max;
        return this;
    }

    public GADController setNativeMaxNum(int max) {
        nativeMaxNum = max;
        return this;
    }

    public GADController setBannerTimer(int minutes) {
        bannerTimer = minutes;
        return this;
    }

    public GADController setInterstitialTimer(int minutes) {
        interstitialTimer = minutes;
        return this;
    }

    public GADController setNativeTimer(int minutes) {
        nativeTimer = minutes;
        return this;
    }

    public GADController setLimitMax(Boolean limit) {
        limitMax = Boolean.TRUE.equals(limit);
        return this;
    }

    public GADController setAdmobInterstitialImpressionsTimer(int minutes) {
        admobInterstitialImpressionsTimer = minutes;
        return this;
    }

    public GADController setLimit_ad_global_clicks(Boolean limit) {
        limit_ad_global_clicks = Boolean.TRUE.equals(limit);
        return this;
    }

    public GADController setOfferTimer(int minutes) {
        offerTimer = minutes;
        return this;
    }

    public boolean isLimit_ad_global_clicks() {
        return limit_ad_global_clicks;
    }

    public boolean canShowBanner() {
        // The banner is blocked only while its flag is on and its last block began fewer than
        // bannerTimer minutes ago.
        return !blocked(BANNER, limitAdmobBannerClicks, bannerTimer);
    }

    public boolean canShowNative() {
        return !blocked(NATIVE, limitAdmobNativeClicks, nativeTimer);
    }

    public boolean canShowInterstitialAdmob() {
        // Both the offer pause and the impression limit must be clear.
        return !offerPaused() && !blocked(IMPRESSIONS, limitAdmobImpressions, admobInterstitialImpressionsTimer);
    }

    /**
     * MAX interstitials follow the AdMob limits only when limitMax (the config's cd) is on.
     */
    public boolean canShowInterstitial() {
        return limitMax ? canShowInterstitialAdmob() : !offerPaused();
    }

    public boolean canLoadInterstitial() {
        // With the flag off this is always true. Otherwise it stays false for loadingTimer minutes
        // after interstitialLoaded: with 2, a check 90 s after a load gives false and one at 130 s
        // gives true.
        return !limitInterstitialloading || !within("interstitial_loaded_at", loadingTimer);
    }

    public void interstitialLoaded() {
        preferences.edit().putLong("interstitial_loaded_at", now()).apply();
    }

    public void bannerLeftApplication(FrameLayout container) {
        // Hides the container when this click reaches bannerMaxNum; nothing here makes it visible
        // again.
        if (count(BANNER, limitAdmobBannerClicks, bannerMaxNum)) {
            container.setVisibility(View.GONE);
        }
    }

    public void nativeLeftApplication(FrameLayout container) {
        if (count(NATIVE, limitAdmobNativeClicks, nativeMaxNum)) {
            container.setVisibility(View.GONE);
        }
    }

    public void countInterstitialAdmobImpression() {
        // The result is not needed here; the block it may start is read by
        // canShowInterstitialAdmob.
        count(IMPRESSIONS, limitAdmobImpressions, interstitialMaxNumImpressions);
    }

    public void userLeftToOffer() {
        // Starts the offer pause that canShowInterstitial and canShowInterstitialAdmob check.
        preferences.edit().putLong("offer_at", now()).apply();
    }

    public void userWatchedRewardAd() {
        // apply() updates the in-memory value at once, so a second call straight after this one
        // stores 2.
        preferences.edit().putInt("reward_count", numberofWatchedRewardAd() + 1).apply();
    }

    public int numberofWatchedRewardAd() {
        return preferences.getInt("reward_count", 0);
    }

    private boolean offerPaused() {
        return within("offer_at", offerTimer);
    }

    /**
     * Counts one event of a limited kind; returns true when this event reached the maximum, which
     * blocks the kind from now on for its timer and starts the count again.
     */
    private boolean count(String kind, boolean limited, int max) {
        // A kind whose flag is off is neither counted nor blocked.
        if (!limited) {
            return false;
        }
        int count = preferences.getInt(kind + "_count", 0) + 1;
        // With max 3, events one and two store 1 and 2; the third reaches 3, stores 0, stamps
        // blocked_at and returns true. With max 0 or 1, every event reaches the maximum.
        boolean reached = count >= max;
        SharedPreferences.Editor editor = preferences.edit().putInt(kind + "_count", reached ? 0 : count);
        if (reached) {
            editor.putLong(kind + "_blocked_at", now());
        }
        editor.apply();
        return reached;
    }

    private boolean blocked(String kind, boolean limited, int minutes) {
        // With the flag off, a blocked_at left from earlier is ignored.
        return limited && within(kind + "_blocked_at", minutes);
    }

    /**
     * Times are read on the clock since boot; one stored before a reboot is later than now and
     * counts as past.
     */
    private boolean within(String timeKey, int minutes) {
        // A missing key reads as Long.MAX_VALUE, which makes since negative, so a time that was
        // never stored is never within the window.
        long since = now() - preferences.getLong(timeKey, Long.MAX_VALUE);
        // The window is half-open: with 5 minutes, 299999 ms since the stamp is inside it and
        // 300000 ms is past. A timer of 0 never blocks.
        return since >= 0 && since < TimeUnit.MINUTES.toMillis(minutes);
    }

    private long now() {
        // elapsedRealtime counts through deep sleep and ignores changes to the wall clock.
        return SystemClock.elapsedRealtime();
    }
}
