// Stand-in for Google Mobile Ads, which would call its service on public addresses (and no served
// version has this API): a plain replacement that lets the app run. Loads answer on the main
// looper; an empty ad unit id fails.
package com.google.android.gms.ads;

/**
 * Full-screen ad events; each does nothing unless overridden.
 */
public abstract class FullScreenContentCallback {
    public void onAdFailedToShowFullScreenContent(AdError error) {
    }

    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdImpression() {
    }
}
