// Stand-in for Google Mobile Ads, which would call its service on public addresses (and no served
// version has this API): a plain replacement that lets the app run. Loads answer on the main
// looper; an empty ad unit id fails.
package com.google.android.gms.ads.nativead;

/**
 * A native ad: its headline, and the report of a click on the view it is registered with.
 */
public final class NativeAd {
    private final String headline;
    private final Runnable clickReporter;

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    public NativeAd(String headline, Runnable clickReporter) {
        this.headline = headline;
        this.clickReporter = clickReporter;
    }

    public String getHeadline() {
        return headline;
    }

    void reportClick() {
        clickReporter.run();
    }
}
