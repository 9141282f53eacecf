// Stand-in for the AppLovin MAX SDK, which would call its service on public addresses: a plain
// replacement that lets the app run. Loads answer on the main looper; an empty ad unit id fails.
package com.applovin.mediation;

public interface MaxAdListener {
    void onAdLoaded(MaxAd ad);

    void onAdHidden(MaxAd ad);

    void onAdLoadFailed(String adUnitId, MaxError error);

    void onAdDisplayFailed(MaxAd ad, MaxError error);

    void onAdClicked(MaxAd ad);

    void onAdDisplayed(MaxAd ad);
}
