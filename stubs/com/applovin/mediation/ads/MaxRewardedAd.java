// Stand-in for the AppLovin MAX SDK, which would call its service on public addresses: a plain
// replacement that lets the app run. Loads answer on the main looper; an empty ad unit id fails.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxRewardedAdListener;

/**
 * A rewarded ad: shown like an interstitial; closing it completes the video.
 */
public class MaxRewardedAd extends MaxInterstitialAd {

    private MaxRewardedAd(String adUnitId, Activity activity) {
        super(adUnitId, activity);
    }

    public static MaxRewardedAd getInstance(String adUnitId, Activity activity) {
        return new MaxRewardedAd(adUnitId, activity);
    }

    public void setListener(MaxRewardedAdListener listener) {
        super.setListener(listener);
    }

    @Override
    protected void onDisplayed() {
        super.onDisplayed();
        ((MaxRewardedAdListener) listener).onRewardedVideoStarted(this);
    }

    @Override
    protected void onClosed() {
        ((MaxRewardedAdListener) listener).onRewardedVideoCompleted(this);
        super.onClosed();
    }
}
