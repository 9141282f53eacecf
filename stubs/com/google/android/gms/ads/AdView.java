// Stand-in for Google Mobile Ads, which would call its service on public addresses (and no served
// version has this API): a plain replacement that lets the app run. Loads answer on the main
// looper; an empty ad unit id fails.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.FrameLayout;

/**
 * A banner: a blank view of the ad size's height; a click opens the ad.
 */
public class AdView extends FrameLayout {
    private AdSize adSize;
    private String adUnitId;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
        setOnClickListener(view -> {
            adListener.onAdClicked();
            adListener.onAdOpened();
        });
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(adUnitId)) {
                adListener.onAdFailedToLoad(new LoadAdError("No ad unit id"));
            } else {
                setMinimumHeight(adSize.getHeightInPixels(getContext()));
                adListener.onAdLoaded();
                adListener.onAdImpression();
            }
        });
    }
}
