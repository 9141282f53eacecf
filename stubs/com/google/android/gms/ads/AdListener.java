// Stand-in for Google Mobile Ads, which would call its service on public addresses (and no served
// version has this API): a plain replacement that lets the app run. Loads answer on the main
// looper; an empty ad unit id fails.
package com.google.android.gms.ads;

/**
 * Ad events; each does nothing unless overridden.
 */
public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdOpened() {
    }

    public void onAdLoaded() {
    }

    public void onAdClicked() {
    }

    public void onAdImpression() {
    }
}
