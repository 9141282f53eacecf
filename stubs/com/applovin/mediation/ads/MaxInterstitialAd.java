// Stand-in for the AppLovin MAX SDK, which would call its service on public addresses: a plain
// replacement that lets the app run. Loads answer on the main looper; an empty ad unit id fails.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Button;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

/**
 * An interstitial: a plain full-screen dialog whose close button hides the ad.
 */
public class MaxInterstitialAd implements MaxAd {
    private final String adUnitId;
    private final Activity activity;
    protected MaxAdListener listener;
    private boolean ready;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
        this.activity = activity;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        answerLoad(adUnitId, listener, () -> {
            ready = true;
            listener.onAdLoaded(this);
        });
    }

    /**
     * Answers a load on the main looper: a failure for an empty ad unit id, else the loaded ad.
     */
    static void answerLoad(String adUnitId, MaxAdListener listener, Runnable loaded) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(adUnitId)) {
                listener.onAdLoadFailed(adUnitId, new MaxError() {
                });
            } else {
                loaded.run();
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd() {
        ready = false;
        // The ad shows as a plain dialog over this activity with one close button, not the SDK's
        // ad content.
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        Button close = new Button(activity);
        close.setText("Close ad");
        close.setOnClickListener(view -> dialog.dismiss());
        dialog.setContentView(close);
        dialog.setOnDismissListener(d -> onClosed());
        dialog.show();
        new Handler(Looper.getMainLooper()).post(this::onDisplayed);
    }

    protected void onDisplayed() {
        listener.onAdDisplayed(this);
    }

    protected void onClosed() {
        listener.onAdHidden(this);
    }
}
