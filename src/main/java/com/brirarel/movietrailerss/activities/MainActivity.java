package com.brirarel.movietrailerss.activities;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.brirarel.movietrailerss.R;
import com.brirarel.movietrailerss.ads.AdHelper;
import com.brirarel.movietrailerss.ads.BannerSettings;

/**
 * The launcher screen. It loads the config, then starts the ads and shows the banner.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Counts the user's trips to the offer; AdHelper reads and raises it.
     */
    public static int counter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        final AdHelper adHelper = AdHelper.getInstance();
        // AdHelper turns initialized on only after this listener returns, so the ads start on the
        // next turn of the main looper.
        adHelper.init(this, () -> new Handler(Looper.getMainLooper()).post(() ->
                adHelper.initAppLovin(this, () -> {
                    // Runs only once the AppLovin SDK is up, since the banner and the first
                    // interstitial need it.
                    adHelper.loadBanner(this, new BannerSettings(), "banner", 1);
                    adHelper.loadInterstitial(this);
                })), false);
    }
}
