// Stand-in for the AppLovin MAX SDK, which would call its service on public addresses: a plain
// replacement that lets the app run. Loads answer on the main looper; an empty ad unit id fails.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;

/**
 * A native ad: a blank view, which is also the ad handed to the listener.
 */
public class MaxNativeAdView extends FrameLayout implements MaxAd {
    public MaxNativeAdView(Context context) {
        super(context);
    }
}
