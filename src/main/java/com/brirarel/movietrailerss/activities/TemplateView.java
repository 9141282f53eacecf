package com.brirarel.movietrailerss.activities;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Shows an AdMob native ad (my_template): its headline inside a NativeAdView that the ad is
 * registered with, so clicks on it reach the ad's listener.
 */
public class TemplateView extends FrameLayout {

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNativeAd(NativeAd nativeAd) {
        NativeAdView adView = new NativeAdView(getContext());
        TextView headline = new TextView(getContext());
        headline.setText(nativeAd.getHeadline());
        adView.addView(headline);
        // The ad is registered after its headline is in the NativeAdView, so that view is the one
        // the ad is tied to.
        adView.setNativeAd(nativeAd);
        // Each call replaces the previous ad, so the frame holds at most one ad view.
        removeAllViews();
        addView(adView);
    }
}
