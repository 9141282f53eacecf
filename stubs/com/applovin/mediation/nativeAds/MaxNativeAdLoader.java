// Stand-in for the AppLovin MAX SDK, which would call its service on public addresses: a plain
// replacement that lets the app run. Loads answer on the main looper; an empty ad unit id fails.
package com.applovin.mediation.nativeAds;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;

public class MaxNativeAdLoader {
    private final String adUnitId;
    private final Activity activity;
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
        this.activity = activity;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(adUnitId)) {
                listener.onNativeAdLoadFailed(adUnitId, new MaxError() {
                });
            } else {
                MaxNativeAdView ad = new MaxNativeAdView(activity);
                ad.setOnClickListener(view -> listener.onNativeAdClicked(ad));
                listener.onNativeAdLoaded(ad, ad);
            }
        });
    }

    /**
     * Takes an earlier ad of this loader off the screen.
     */
    public void destroy(MaxAd ad) {
        // Only detaches the view here; the SDK's destroy releases the ad itself.
        MaxNativeAdView view = (MaxNativeAdView) ad;
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
