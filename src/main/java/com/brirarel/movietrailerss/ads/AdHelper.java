/*
 * Wraps the app's ads, rating, offer and update prompts around one remote config. init fetches a
 * JSON config for this package and a persisted device id, and parses it into App with an adapter
 * that accepts 0/1 for booleans. It then starts the SDKs and builds a GADController from the
 * config's caps and timers, and only after that sets initialized. Later calls read this shared
 * singleton state: app picks the network ("mediation" or "admob") and the unit ids, controller
 * gates each load and show, and static counters decide which calls actually show an interstitial,
 * a rating dialog or a reward ad. The layout calls expect the host activity to contain views such
 * as banner, spaceallocation, liner_layout and loadingAd.
 */
package com.brirarel.movietrailerss.ads;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.applovin.sdk.AppLovinSdkUtils;
import com.developer.kalert.KAlertDialog;
import com.facebook.ads.AudienceNetworkAds;
import com.flurry.android.FlurryAgent;
import com.flurry.android.FlurryPerformance;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnAdInspectorClosedListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.Task;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.brirarel.movietrailerss.R;
import com.brirarel.movietrailerss.activities.MainActivity;
import com.brirarel.movietrailerss.activities.TemplateView;
import com.brirarel.movietrailerss.activities.WebViewActivity;
import com.brirarel.movietrailerss.activities.WebviewAc;
import com.brirarel.movietrailerss.utils.Constant;

import cz.msebera.android.httpclient.Header;

import java.io.IOException;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import me.naiimab.smart_rating.SmartRating;

public final class AdHelper {
    /**
     * Reads booleans that the config may send as true/false, as numbers or as strings. A number is
     * true when nonzero, so 2 gives true and 0 gives false. A string is true only when it is
     * exactly "1", and null stays null. Any other token, such as an object, throws
     * IllegalStateException. Writing always emits plain booleans.
     */
    private final static TypeAdapter<Boolean> booleanAsIntAdapter = new TypeAdapter<Boolean>() {
        @Override
        public void write(JsonWriter out, Boolean value) throws IOException {
            if (value == null) {
                out.nullValue();
            } else {
                out.value(value);
            }
        }

        @Override
        public Boolean read(JsonReader in) throws IOException {
            JsonToken peek = in.peek();
            switch (peek) {
                case BOOLEAN:
                    return in.nextBoolean();
                case NULL:
                    in.nextNull();
                    return null;
                case NUMBER:
                    return in.nextInt() != 0;
                case STRING:
                    return stringToBool(in.nextString());
                default:
                    throw new IllegalStateException("Expected BOOLEAN or NUMBER but was " + peek);
            }
        }
    };

    /**
     * Only the exact text "1" is true, so "true", " 1" and "01" all give false. A null argument
     * throws NullPointerException; read never passes null because nextString returns text.
     */
    public static boolean stringToBool(String data) {
        return data.equals("1");
    }

    private static AdHelper INSTANCE;
    /**
     * Last event of the reward flow, read through getRewardStatus. It starts at "new", and each
     * callback in loadMopubRewardAd overwrites it before running the caller's listener.
     */
    public static String rewardStatus = "new";
    /**
     * Raised by one on each showWebView call and returned by getRewardCounter. It is a separate
     * number from the config's reward step used in loadMopubRewardAd.
     */
    public static int rewardCounter;
    public static int adCounter;
    /**
     * Number of displayInterstitial calls made while a config exists. An interstitial is attempted
     * when this is a multiple of the config's nbShowInterstitial.
     */
    public static int interCount;
    /**
     * Set back to 0 each time a MAX banner finishes loading.
     */
    public static int ad_field_requests;
    /**
     * Starts at 1 and grows in showSmartRate. showReviewInfo reads the same count for its
     * multiple-of-5 check.
     */
    public static int rateCounter = 1;
    /**
     * Built in initController, so it stays null until init's success path reaches that step.
     */
    private GADController controller;
    private App app;
    private MaxInterstitialAd interstitialAd;
    private MaxInterstitialAd interstitialSplash;
    private MaxRewardedAd rewardedAd;
    private int retryAttemptReward;
    /**
     * Set once the AppLovin SDK reports it has initialised in initAppLovin.
     */
    public static boolean maxNetworkInitialised;
    /**
     * Last loaded MAX native ad, kept so it can be destroyed when the next one arrives.
     */
    private MaxAd nativeAd;
    private MaxNativeAdLoader nativeAdLoader;
    private MaxAdView adView;
    private AdView admobAdview;
    private InterstitialAd mInterstitialAd;
    /**
     * Exponent for the MAX interstitial retry delay. One counter serves the listeners of both
     * interstitialAd and interstitialSplash.
     */
    private int retryAttempt;
    private boolean initialized = false;
    /**
     * Cached device id from id(); filled from preferences or from a new UUID on first use.
     */
    private String uniqueID = null;
    private OnAdInspectorClosedListener onAdInspectorClosedListener;
    private ReviewManager manager;
    private ReviewInfo reviewInfo;

    private AdHelper() {
    }

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static AdHelper getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new AdHelper() ;
            INSTANCE.initialized = false;
            return INSTANCE;
        }
        return INSTANCE;
    }

    public GADController getController() {
        return controller;
    }

    public int getTime() {
        return 1100;
    }

    /**
     * Requests review info ahead of time so showReviewInfo can launch the flow without waiting. If
     * the request fails, reviewInfo stays null and the later launch is skipped.
     */
    public void initiateGooglePlayRating(Activity context) {
       if (initialized) {
           manager = ReviewManagerFactory.create(context);
           Task<ReviewInfo> request = manager.requestReviewFlow();
           request.addOnCompleteListener(task -> {
               if (task.isSuccessful()) {
                   reviewInfo = task.getResult() ;
               }
           });
       }
    }

    public int getRewardCounter() {
        return rewardCounter;
    }

    /**
     * Returns the config's lnk value. It returns 0 when init has not finished, when app is missing
     * or when lnk is absent.
     */
    public int returnNumberLink() {
       if (initialized && app != null) {
           if (app.getLnk() != null) {
               return app.getLnk();
           }
       }
       return 0;
    }

    /**
     * Launches the review flow only when review info is ready and rateCounter is a multiple of 5,
     * for example at rateCounter 5, 10 or 15.
     */
    public void showReviewInfo(Activity activity){
        if (initialized) {
            if (reviewInfo != null && rateCounter % 5 == 0) {
                // manager is set whenever reviewInfo is non-null, because reviewInfo is only
                // assigned in the callback of a request made through manager.
                Task<Void> requestFlow = manager.launchReviewFlow(activity, reviewInfo);
                requestFlow.addOnCompleteListener(task -> {
                });
            }
        }
    }

    /**
     * Does nothing unless the config enables the website offer. With redirect on, the link opens
     * at once; otherwise a confirm dialog asks first, and only its confirm button opens the link.
     */
    public void showOffer(final Context activity){
        if (initialized && app != null) {
            if (app.isWebsite_offer()) {
                if (app.isRedirect()){
                    goToOffer(activity);
                }else {
                    String buttonText = app.getText_offer();
                    // MainActivity.counter grows by one per trip to the offer. The resource text
                    // therefore replaces the config text after the first and second trips, while
                    // the config text shows at 0 trips and again from 3 on.
                    if (MainActivity.counter > 0 && MainActivity.counter < 3) {
                        buttonText = activity.getString(R.string.contentTExt);
                    }
                    new KAlertDialog(activity, 3)
                            .setTitleText(activity.getString(R.string.titleText))
                            .setContentText(buttonText)
                            .setConfirmText(activity.getString(R.string.confirmText))
                            .setConfirmClickListener(new KAlertDialog.KAlertClickListener() {
                                @Override
                                public void onClick(KAlertDialog sDialog) {
                                    goToOffer(activity);
                                    sDialog.dismissWithAnimation();
                                }
                            })
                            .show();
                }
            }
        }
    }

    /**
     * Counts a trip to the offer and opens its link.
     */
    private void goToOffer(Context activity) {
        // Reports the trip to the controller and counts it in MainActivity.counter before opening
        // the link, so the next showOffer picks its text from the new count.
        controller.userLeftToOffer();
        MainActivity.counter++;
        // A link starting with "G-" opens in the in-app WebviewAc with the prefix removed, so
        // "G-page" loads "page". MOVIE_NAME is set to the fixed title just before that screen
        // starts.
        if (AdHelper.getInstance().getInitialized() && AdHelper.getInstance().getApp().getLink_offer().startsWith("G-")) {
            Intent intent = new Intent(activity, WebviewAc.class);
            String str = AdHelper.getInstance().getApp().getLink_offer().replace("G-", "");
            intent.putExtra(Constant.URL_OF_REVIEW, str);
            Constant.MOVIE_NAME = "FREE ACCESS";
            activity.startActivity(intent);
        } else {
            // Any other link opens with a VIEW intent; when no app can open it, nothing opens.
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AdHelper.getInstance().getApp().getLink_offer())));
            } catch (ActivityNotFoundException e2) {
                e2.printStackTrace();
            }
        }
    }

    public App getApp() {
        return app;
    }

    public boolean getInitialized() {
        return initialized;
    }

    /**
     * Fetches the remote config for this package and device id, then sets up the SDKs and the
     * controller. All later calls depend on the parsed App and on initialized. A failed fetch or a
     * body that is not JSON still runs the listener and leaves initialized false.
     */
    public void init(final Context activity, final Runnable listener, final boolean debug) {
        try {
            // The ports 80 and 443 are the HTTP and HTTPS ports the client connects on.
            AsyncHttpClient client = new AsyncHttpClient(false, 80, 443);
            client.addHeader("X-Requested-With", activity.getPackageName());
            // The request path carries the package name and the persisted device id, so the server
            // sees the same id on every launch.
            String url1 = "https://mobileaction/apps/".replace("mobileaction", "config.example/manager") + (activity.getPackageName() + "/uniqueid/" + id(activity));
            client.get(url1, new AsyncHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, byte[] bytes) {
                    try {
                        // Registering the adapter for both Boolean and boolean lets primitive
                        // fields in App accept 0/1 or "1" values too.
                        GsonBuilder gsonBuilder = new GsonBuilder()
                                .registerTypeAdapter(Boolean.class, booleanAsIntAdapter)
                                .registerTypeAdapter(boolean.class, booleanAsIntAdapter);
                        Gson gson = gsonBuilder.create();
                        String data = new String(bytes);
                        // Gson returns null for an empty body, so app can be null here while
                        // initialized still becomes true. The app checks next to the initialized
                        // checks in later methods cover that case.
                        app = gson.fromJson(data, App.class);
                        initSdk(activity, listener);
                        initController(activity);
                        // The listener runs before initialized becomes true, so a getInitialized()
                        // check made inside it still returns false.
                        listener.run();
                        initialized = true;
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                        listener.run();
                    }
                }

                @Override
                public void onFailure(int i, Header[] headers, byte[] bytes, Throwable th) {
                    // Network and HTTP errors only log and run the listener, so the app carries on
                    // without a config.
                    Log.e("FETCH_ERROR", String.valueOf(th));
                    listener.run();
                }
            });
        } catch (Exception e) {}
    }

    /**
     * Initialises AppLovin with the MAX mediation provider only when the config chose "mediation".
     * In every other case, including no config, the listener runs at once. On success the splash
     * interstitial starts loading before the listener runs.
     */
    public void initAppLovin(final Activity activity, final Runnable listener) {
        if (app == null || !getApp().getAdNetwork().equals("mediation") ){
            listener.run();
        }else{
            AppLovinSdk.getInstance(activity).setMediationProvider( "max" );
            AppLovinSdk.initializeSdk( activity, new AppLovinSdk.SdkInitializationListener() {
                @Override
                public void onSdkInitialized(final AppLovinSdkConfiguration configuration)
                {
                    // AppLovin SDK is initialized, start loading ads
                    maxNetworkInitialised = true;
                    loadInterSplash(activity);
                    listener.run();
                }
            } );
        }
    }

    /**
     * Listener of a MAX interstitial; every callback reloads the ad that it is attached to.
     */
    public MaxAdListener maxAdListener(final Activity activity, final MaxInterstitialAd ad) {
        return new MaxAdListener() {
            @Override
            public void onAdLoaded(final MaxAd maxAd) {
                // A successful load resets the backoff for the next run of failures.
                retryAttempt = 0;
            }

            @Override
            public void onAdHidden(final MaxAd maxAd) {
                // Loading the next ad as soon as one closes keeps an ad ready for the next show.
                ad.loadAd();
            }

            @Override
            public void onAdLoadFailed(final String adUnitId, final MaxError error) {
                retryAttempt++;
                // The delay is 2^min(6, attempts) seconds. That gives 2 s after the first failure,
                // 8 s after the third, and 64 s from the sixth failure on.
                long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, retryAttempt)));
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ad.loadAd();
                    }
                }, delayMillis);
            }

            @Override
            public void onAdDisplayFailed(final MaxAd maxAd, final MaxError error) {
                ad.loadAd();
            }

            @Override
            public void onAdClicked(final MaxAd maxAd) {

            }

            @Override
            public void onAdDisplayed(final MaxAd maxAd) {

            }
        };
    }

    /**
     * Loads a MAX rewarded ad and shows it as soon as it loads, reporting each stage through
     * rewardStatus and the listener. Each refusal sets "Error" and runs the listener once. On the
     * load path, the listener runs once per ad event.
     */
    public void loadMopubRewardAd(Context activity, final Runnable listener) {
        if (app != null && app.getAdNetwork().equals("mediation") && app.getRewardVideo() != null) {
            // The ad loads only when the watched count is a multiple of the config's reward step.
            // With a step of 3 it loads at 0, 3 and 6 watched ads, and otherwise reports "Error".
            // A step of 0 throws ArithmeticException, which the try below does not cover.
            if (controller.numberofWatchedRewardAd() % app.getRewardCounter() == 0) {
                try {
                    // A Context that is not an Activity fails this cast, and the catch turns that
                    // into "Error".
                    rewardedAd = MaxRewardedAd.getInstance(app.getRewardVideo(), (Activity) activity);
                    rewardedAd.setListener(new MaxRewardedAdListener() {
                        @Override
                        public void onAdLoaded(final MaxAd maxAd) {
                            // The ad is shown straight from the load callback; the status becomes
                            // "loaded" after showAd has been requested.
                            if (rewardedAd.isReady()) {
                                rewardedAd.showAd();
                                retryAttemptReward = 0;
                            }
                            rewardStatus = "loaded";
                            listener.run();
                        }

                        @Override
                        public void onAdLoadFailed(final String adUnitId, final MaxError error) {
                            rewardStatus = "failed";
                            listener.run();
                        }

                        @Override
                        public void onAdDisplayFailed(final MaxAd maxAd, final MaxError error) {
                            rewardStatus = "Error";
                            listener.run();
                        }

                        @Override
                        public void onAdDisplayed(final MaxAd maxAd) {
                            rewardStatus = "started";
                            listener.run();
                        }

                        @Override
                        public void onAdClicked(final MaxAd maxAd) {
                            rewardStatus = "clicked";
                            listener.run();
                        }

                        @Override
                        public void onAdHidden(final MaxAd maxAd) {
                            rewardStatus = "closed";
                            listener.run();
                        }

                        @Override
                        public void onRewardedVideoStarted(final MaxAd maxAd) {

                        }

                        @Override
                        public void onRewardedVideoCompleted(final MaxAd maxAd) {
                            rewardStatus = "completed";
                            // Counting the completed view advances numberofWatchedRewardAd, which
                            // the step check above reads on the next call.
                            controller.userWatchedRewardAd();
                            listener.run();
                        }

                        @Override
                        public void onUserRewarded(final MaxAd maxAd, final MaxReward maxReward) {

                        }
                    });
                    rewardedAd.loadAd();
                } catch (Exception e) {
                    rewardStatus = "Error";
                    listener.run();
                }
            } else {
                rewardStatus = "Error";
                listener.run();
            }
        } else {
            rewardStatus = "Error";
            listener.run();
        }

    }

    public String getRewardStatus() {
        return rewardStatus;
    }

    /**
     * Builds a dialog with two link buttons and a close icon. Each link button opens its URL in
     * WebViewActivity under the given name and then closes the dialog. For mediation with a second
     * native unit, a native ad loads into the dialog's container as place 1, which leaves the
     * page's loading indicator alone.
     */
    public void showCustomDialogue(final Activity activity, String url1, String url2, final String name) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        final View customView = inflater.inflate(R.layout.custom_dialog, null);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
        alertDialogBuilder.setView(customView);
        final ImageView cancelButton = customView.findViewById(R.id.cancel_button);
        Button button = customView.findViewById(R.id.site1);
        Button button2 = customView.findViewById(R.id.site2);
        final AlertDialog dialog = alertDialogBuilder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        if (getApp().getAdNetwork().equals("mediation") && getApp().getNativeBanner2() != null) {
            LinearLayout container = customView.findViewById(R.id.native_ad_container3);
            loadNativeAd(activity, container, 1);
        }

        // Because the dialog is not cancelable, back presses and outside taps leave it open, and
        // only its three buttons close it.
        dialog.setCancelable(false);
        dialog.show();
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showWebView(activity, url1, name);
                dialog.dismiss();
            }
        });

        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showWebView(activity, url2, name);
                dialog.dismiss();
            }
        });
    }

    /**
     * Each opened page raises rewardCounter by one before WebViewActivity starts. MOVIE_NAME is
     * the shared static title, set just before the start.
     */
    public void showWebView(final Context context, String url, String name) {
        rewardCounter++;
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(Constant.URL_OF_REVIEW, url);
        Constant.MOVIE_NAME = name;
        context.startActivity(intent);
    }

    /**
     * Picks the native path from the config. Admob with a native unit uses the Google template,
     * and mediation with a native unit fills viewgroup through MAX. Every other case, including no
     * init or a controller that refuses, only hides the loading indicator.
     */
    public void loadAllNativeAds(final Activity activity, ViewGroup viewgroup) {
        if (initialized && controller.canShowNative() && app != null && app.getAdNetwork() != null) {
         if (app.getAdNetwork().equals("admob") && app.getNative_ad() != null) {
              loadNativeAdGoogle(activity);
         // network not admob ==> mediation
         }else if (app.getAdNetwork().equals("mediation") && app.getNativeBanner() != null){
                loadNativeAd(activity, viewgroup, 0);
            }else {
             activity.findViewById(R.id.loadingAd).setVisibility(View.GONE);
         }
       }else {
            activity.findViewById(R.id.loadingAd).setVisibility(View.GONE);
        }
    }

    /**
     * Swaps the template for the loading indicator while the request runs. A load shows the
     * template again with the ad; a failure only hides the indicator and leaves the template
     * hidden. Clicks are passed to the controller together with the template view.
     */
    public void loadNativeAdGoogle(final Activity activity){
        activity.findViewById(R.id.my_template).setVisibility(View.GONE);
        activity.findViewById(R.id.loadingAd).setVisibility(View.VISIBLE);
        AdLoader adLoader = new AdLoader.Builder(activity, app.getNative_ad())
                .forNativeAd(nativeAd -> {
                    activity.findViewById(R.id.loadingAd).setVisibility(View.GONE);
                    TemplateView template = activity.findViewById(R.id.my_template);
                    template.setNativeAd(nativeAd);
                    template.setVisibility(View.VISIBLE);
                }).withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        // Handle the failure by hiding the loading indicator
                        activity.findViewById(R.id.loadingAd).setVisibility(View.GONE);
                    }

                    @Override
                    public void onAdClicked() {
                        controller.nativeLeftApplication(activity.findViewById(R.id.my_template));
                        super.onAdClicked();
                    }
                })
                .build();
        AdRequest adRequest = new AdRequest.Builder().build();
        adLoader.loadAd(adRequest);
    }

    /**
     * Loads a banner into the banner container for the configured network, with order 1 or 2
     * choosing the placement id. While it loads, spaceallocation reserves room. That placeholder
     * is hidden on load, on failure, and whenever there is no placement id or the network is
     * unknown.
     */
    public void loadBanner(final Activity activity, final BannerSettings bannerSettings, final String placement_name, final int order) {
        if (initialized && controller.canShowBanner() && app != null && app.getAdNetwork() != null) {
            final String placementId = getPlacementId(app.getAdNetwork(), placement_name, order);
            switch (app.getAdNetwork()) {
                case "mediation":
                    if (placementId != null) {
                        adView = new MaxAdView(placementId, activity);
                        // The placeholder is 90 dp tall on every device, while the ad view below
                        // is 50 dp on phones and 90 dp on tablets.
                        activity.findViewById(R.id.spaceallocation).getLayoutParams().height = dpToPx(90, activity);
                        activity.findViewById(R.id.spaceallocation).setVisibility(View.VISIBLE);
                        // Assuming dynamic height for tablets and phones
                        final boolean isTablet = AppLovinSdkUtils.isTablet(activity);
                        final int heightDp = isTablet ? 90 : 50;
                        final int heightPx = AppLovinSdkUtils.dpToPx( activity, heightDp );

                        FrameLayout.LayoutParams layout = 	new FrameLayout.LayoutParams( FrameLayout.LayoutParams.MATCH_PARENT, heightPx);
                        adView.setLayoutParams( layout);
                        adView.setBackgroundColor(activity.getResources().getColor(R.color.backgroundColor));
                        // Anchors the main layout above the banner container so the content sits
                        // above the ad.
                        setLayoutAbove(activity, "mediation");
                        adView.setListener(new MaxAdViewAdListener() {
                            @Override
                            public void onAdExpanded(final MaxAd maxAd) {

                            }

                            @Override
                            public void onAdCollapsed(final MaxAd maxAd) {

                            }

                            @Override
                            public void onAdLoaded(final MaxAd maxAd) {
                                activity.findViewById(R.id.spaceallocation).setVisibility(View.GONE);
                                FrameLayout frameLayout = activity.findViewById(R.id.banner);
                                // Clearing the container first means it holds only one banner,
                                // even when another load fills it.
                                frameLayout.removeAllViews();
                                frameLayout.addView(adView);
                                frameLayout.setVisibility(View.VISIBLE);
                                ad_field_requests = 0;
                            }

                            @Override
                            public void onAdHidden(final MaxAd maxAd) {

                            }

                            @Override
                            public void onAdLoadFailed(final String adUnitId, final MaxError error) {
                                activity.findViewById(R.id.spaceallocation).setVisibility(View.GONE);
                            }

                            @Override
                            public void onAdDisplayFailed(final MaxAd maxAd, final MaxError error) {
                                activity.findViewById(R.id.spaceallocation).setVisibility(View.GONE);
                            }

                            @Override
                            public void onAdDisplayed(final MaxAd maxAd) {

                            }

                            @Override
                            public void onAdClicked(final MaxAd maxAd) {

                            }
                        });
                        adView.loadAd();
                        break;
                    } else {
                        activity.findViewById(R.id.spaceallocation).setVisibility(View.GONE);
                        break;
                    }
                case "admob":
                    if (placementId != null) {
                        admobAdview = new AdView(activity);
                        admobAdview.setAdSize(AdSize.SMART_BANNER);
                        setLayoutAbove(activity, "admob");
                        // The placeholder takes the smart banner's pixel height plus 7 px.
                        activity.findViewById(R.id.spaceallocation).getLayoutParams().height = AdSize.SMART_BANNER.getHeightInPixels(activity) + 7;
                        activity.findViewById(R.id.spaceallocation).setVisibility(View.VISIBLE);
                        admobAdview.setAdUnitId(placementId);
                        AdRequest adRequest = new AdRequest.Builder().build();
                        admobAdview.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                super.onAdClosed();
                            }

                            @Override
                            public void onAdFailedToLoad(LoadAdError loadAdError) {
                                super.onAdFailedToLoad(loadAdError);
                                activity.findViewById(R.id.spaceallocation).setVisibility(View.GONE);
                            }

                            @Override
                            public void onAdOpened() {
                                super.onAdOpened();
                                // Opening the ad counts as the user leaving for it; the controller
                                // receives the banner container.
                                controller.bannerLeftApplication(activity.findViewById(R.id.banner));
                            }

                            @Override
                            public void onAdLoaded() {
                                super.onAdLoaded();
                                FrameLayout frameLayout = activity.findViewById(R.id.banner);
                                // A refresh loads again into the view that is already in the
                                // container, so it is added only once.
                                if (admobAdview.getParent() == null) {
                                    frameLayout.addView(admobAdview);
                                }
                                activity.findViewById(R.id.spaceallocation).setVisibility(View.GONE);
                                activity.findViewById(R.id.banner).setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void onAdClicked() {
                                super.onAdClicked();
                            }

                            @Override
                            public void onAdImpression() {
                                super.onAdImpression();
                            }
                        });
                        admobAdview.loadAd(adRequest);
                        break;
                    } else {
                        activity.findViewById(R.id.spaceallocation).setVisibility(View.GONE);
                        break;
                    }
                default:
                    activity.findViewById(R.id.spaceallocation).setVisibility(View.GONE);
                    break;
            }
        }else {
            activity.findViewById(R.id.spaceallocation).setVisibility(View.GONE);
        }
    }

    /**
     * Loads the splash interstitial through MAX with the second interstitial unit, whatever
     * network the config names. It runs only when a network is named and the controller allows a
     * load. Its listener reloads the ad after each close or failure.
     */
    public void loadInterSplash(final Activity activity) {
        if (initialized && app != null && app.getAdNetwork() != null){
                if (getInstance().getApp().getInterstitial2() != null){
                    if (controller.canLoadInterstitial()){
                        interstitialSplash = new MaxInterstitialAd(getApp().getInterstitial2(), activity);
                        interstitialSplash.setListener(maxAdListener(activity, interstitialSplash));
                        interstitialSplash.loadAd();
                    }
                }
            }
        }

    /**
     * Shows the splash interstitial after the config's timeShow2 delay in milliseconds, but only
     * if it is ready by then. If it is not ready, nothing shows and no load is started here.
     */
    public void showInterSplash(final Activity activity) {
        if (initialized && app != null && app.getAdNetwork() != null){
            if (getInstance().getApp().getInterstitial2() != null){
                if (controller.canShowInterstitial()) {
                    int timeShow = getApp().getTimeShow2();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (interstitialSplash != null && interstitialSplash.isReady()) {
                               interstitialSplash.showAd();
                            }
                        }
                    }, timeShow);

                }
            }
        }
    }

    /**
     * Loads the regular interstitial for the configured network when its unit id is set and the
     * controller allows a load. For MAX, each call makes a new object with the reloading listener.
     * For AdMob, the ad is stored in mInterstitialAd and cleared when it fails to show or is
     * dismissed, and a dismissal loads the next one.
     */
    public void loadInterstitial(final Activity activity) {
        if (initialized && app != null && app.getAdNetwork() != null){
            switch (app.getAdNetwork()) {
                case "mediation":
                    if (app.getInterstitial() != null) {
                        if (controller.canLoadInterstitial()){
                            interstitialAd = new MaxInterstitialAd(getApp().getInterstitial(), activity);
                            interstitialAd.setListener(maxAdListener(activity, interstitialAd));
                            interstitialAd.loadAd();
                        }
                        break;
                    }
                    break;
                case "admob":
                    if (app.getAdmob_interstitial() != null) {
                        if (controller.canLoadInterstitial()){
                            AdRequest adRequest = new AdRequest.Builder().build();
                            InterstitialAd.load(activity, app.getAdmob_interstitial(), adRequest, new InterstitialAdLoadCallback() {
                                @Override
                                public void onAdLoaded(InterstitialAd interstitialAd) {
                                    mInterstitialAd = interstitialAd;
                                    controller.interstitialLoaded();
                                    mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                        @Override
                                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                                            super.onAdFailedToShowFullScreenContent(adError);
                                            mInterstitialAd = null;
                                        }

                                        @Override
                                        public void onAdShowedFullScreenContent() {
                                            super.onAdShowedFullScreenContent();

                                        }

                                        @Override
                                        public void onAdDismissedFullScreenContent() {
                                            super.onAdDismissedFullScreenContent();
                                            mInterstitialAd = null;
                                            loadInterstitial(activity);
                                        }

                                        @Override
                                        public void onAdImpression() {
                                            super.onAdImpression();
                                            controller.countInterstitialAdmobImpression();
                                        }
                                    });
                                }

                                @Override
                                public void onAdFailedToLoad(LoadAdError loadAdError) {
                                    Log.i("INTER", loadAdError.getMessage());
                                    // An AdMob load failure is not retried here; the next
                                    // showInter call finds mInterstitialAd null and loads again.
                                    mInterstitialAd = null;
                                }
                            });
                        }
                        break;
                    }
                    break;
            }
    }
    }

    /**
     * Place 0 fills the page's native slot with the first native unit and drives the loading
     * indicator. Place 1 fills a dialog container with the second unit and leaves the indicator
     * alone. Each call makes a new loader and stores it in nativeAdLoader.
     */
    public void loadNativeAd(final Activity activity, final ViewGroup viewGroup, final int place) {
        String nativeBanner = place == 0 ? app.getNativeBanner() : app.getNativeBanner2();
        if(place == 0){
            // With place 0 the slot stays hidden until an ad arrives. A null unit would leave the
            // indicator showing, but loadAllNativeAds checks the unit before calling with place 0.
            viewGroup.setVisibility(View.GONE);
            activity.findViewById(R.id.loadingAd).setVisibility(View.VISIBLE);
        }
        if (nativeBanner != null){
            nativeAdLoader = new MaxNativeAdLoader(nativeBanner, activity);
            nativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {
            @Override
            public void onNativeAdLoaded(final MaxNativeAdView nativeAdView, final MaxAd ad) {
               // cleanup memory of potential previously loaded ad
               if (nativeAd != null) {
                   // nativeAd is shared by both places, so a new ad from either place destroys the
                   // last ad from either place.
                   nativeAdLoader.destroy(nativeAd);
               }
               // save ad to use it in the future
               nativeAd = ad;
               viewGroup.removeAllViews();
               viewGroup.addView(nativeAdView);
               if (place == 0){
                   activity.findViewById(R.id.loadingAd).setVisibility(View.GONE);
               }
               viewGroup.setVisibility(View.VISIBLE);
            }

            @Override
            public void onNativeAdLoadFailed(final String adUnitId, final MaxError error) {
                if (place == 0) {
                    activity.findViewById(R.id.loadingAd).setVisibility(View.GONE);
                }
            }

            @Override
            public void onNativeAdClicked(final MaxAd ad) {

            }
        });
        nativeAdLoader.loadAd();
      }
    }

    /**
     * Adds a RelativeLayout ABOVE rule to liner_layout: above the banner for admob and mediation,
     * above spaceallocation for "webview", and no rule for any other name. liner_layout must sit
     * in a RelativeLayout, or the cast throws ClassCastException.
     */
    private void setLayoutAbove(Activity activity, String network_name) {
        View mainLayout = activity.findViewById(R.id.liner_layout);
        RelativeLayout.LayoutParams adLayoutParams = (RelativeLayout.LayoutParams) mainLayout.getLayoutParams();
        switch (network_name) {
            case "admob":
            case "mediation":
                adLayoutParams.addRule(RelativeLayout.ABOVE, R.id.banner);
                break;
            case "webview":
                adLayoutParams.addRule(RelativeLayout.ABOVE, R.id.spaceallocation);
                break;
        }
    }

    /**
     * Converts using the screen density, so 90 dp at density 2.0 gives 180 px; the int cast drops
     * any fraction.
     */
    private int dpToPx(int dip, Activity activity) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, activity.getResources().getDisplayMetrics());
    }

    /**
     * <p>this function get placeId of the ad based of ad Network name</p>
     * @param network_name admob | mediation
     * @param placement_name to determine between inter, banner
     * @param order take value 1 or 2 that represent placeID 1 or 2
     * @return id of the ad
     */
    private String getPlacementId(String network_name, String placement_name, int order) {
        // Null is returned for any unmatched case, for example ("mediation", "inter", 1) or order
        // 3, and loadBanner then hides the placeholder.
        String placementId = null;
        if (network_name.equals("admob")) {
            switch (placement_name) {
                case "banner":
                    if (order == 1) {
                        if (app.getAdmob_banner_1() != null) {
                            placementId = app.getAdmob_banner_1();
                        }
                    } else if (order == 2) {
                        if (app.getAdmob_banner_2() != null) {
                            placementId = app.getAdmob_banner_2();
                        }
                    }
                    break;
                case "inter":
                    if (app.getAdmob_interstitial() != null) {
                        placementId = app.getAdmob_interstitial();
                    }
                    break;
            }
        } else if (network_name.equals("mediation")) {
            if (placement_name.equals("banner")) {
                if (order == 1) {
                    if (app.getBanner() != null) {
                        placementId = app.getBanner();
                    }
                } else if (order == 2) {
                    if (app.getBanner2() != null) {
                        placementId = app.getBanner2();
                    }
                }
            }
        }
        return placementId;
    }


    /**
     * Uses the same test that displayInterstitial makes before it increments interCount, so it
     * matches the showing call only if it is called first. With nbShowInterstitial 3 it is true at
     * interCount 0, 3 and 6. A value of 0 throws ArithmeticException.
     */
    public boolean canShowLoading(){
        return (getInstance().getApp() != null && getInstance().getApp().isShow_loading_ad() && interCount % app.getNbShowInterstitial() == 0);
    }


    /**
     * Attempts an interstitial on every Nth call and counts each call. With nbShowInterstitial 3,
     * calls one, four and seven try to show. Nothing is counted while app is null.
     */
    public void displayInterstitial(Activity activity){
        if (app != null) {
            if (interCount % app.getNbShowInterstitial() == 0) {
                showInter(activity);
            }
            interCount++;
        }
    }

    /**
     * For AdMob, when allowed, it shows the loaded ad or starts a load so a later call can show
     * it. With the global click limit on, the controller's banner check must also pass. For
     * mediation, after timeShow1 ms it shows the ad if ready, loads one if none exists, and
     * otherwise leaves the retry to the listener's reload.
     */
    private void showInter(final Activity activity){
        if (initialized && app.getAdNetwork() != null) {
            switch (app.getAdNetwork()){
                case "admob":
                    if (controller.canShowInterstitialAdmob()) {
                        if (controller.isLimit_ad_global_clicks()){
                            if (controller.canShowBanner() ){
                                if (mInterstitialAd != null){
                                   mInterstitialAd.show(activity);
                                }else {
                                  loadInterstitial(activity);
                                }
                            }
                        }else {
                            if (mInterstitialAd != null){
                                mInterstitialAd.show(activity);
                            }else {
                              loadInterstitial(activity);
                            }
                        }
                    }
                    break;
                case "mediation":
                   if (controller.canShowInterstitial()){
                       int timeShow = getApp().getTimeShow1();
                       new Handler().postDelayed(new Runnable() {
                               @Override
                               public void run() {
                                 if (interstitialAd != null) {
                                      if(interstitialAd.isReady()){
                                           interstitialAd.showAd();
                                      }
                                 } else {
                                      loadInterstitial(activity);
                                 }
                            }
                       }, timeShow);
                    }
                   break;
            }
        }
    }

    /**
     * Starts Audience Network and AppLovin only for mediation configs that have an app id. Flurry
     * starts only when a key is set; the two checks are independent.
     */
    private void initSdk(Context activity, Runnable listener){

        if (app != null && app.getAppId() != null && app.getAdNetwork().equals("mediation")){
            AudienceNetworkAds.initialize(activity);
            AppLovinSdk.initializeSdk(activity);
        }
        if (app != null && app.getFLURRY_API_KEY() != null) {
            new FlurryAgent.Builder()
                    .withDataSaleOptOut(false)
                    .withCaptureUncaughtExceptions(true)
                    .withIncludeBackgroundSessionsInMetrics(true)
                    .withLogLevel(Log.VERBOSE)
                    .withPerformanceMetrics(FlurryPerformance.ALL)
                    .build(activity, app.getFLURRY_API_KEY());
        }
    }

    /**
     * Builds a fresh controller on each call, even without a config. Limits and timers are copied
     * from the config only when it exists.
     */
    private void initController(Context activity) {

        this.controller = new GADController(activity);
        if (app != null){
            controller
                    .setLimitAdmobBannerClicks(app.getLimitAdmobBannerClicks())
                    .setLimitAdmobInterstitialClicks(app.getLimitAdmobInterstitialClicks())
                    .setLimitAdmobNativeClicks(app.getLimitAdmobNativeClicks())
                    .setLimitAdmobImpressions(app.getLimitAdmobInterImpressions())
                    .setLimitInterstitialloading(app.getLimitInterstitialLoading())
                    .setLoadingTimer(app.getLoadingTimer())
                    .setBannerMaxNum(app.getBannerMaxNum())
                    .setInterstitialMaxNum(app.getInterstitialMaxNum())
                    .setInterstitialMaxNumImpressions(app.getInterstitialMaxImpressions())
                    .setNativeMaxNum(app.getNativeMaxNum())
                    .setBannerTimer(app.getBannerTimer())
                    .setInterstitialTimer(app.getInterstitialTimer())
                    .setNativeTimer(app.getNativeTimer())
                    .setLimitMax(app.getCd())
                    .setAdmobInterstitialImpressionsTimer(app.getInterImpressionTimer())
                    .setLimit_ad_global_clicks(app.getLimit_global_ad_clicks())
                    .setOfferTimer(app.getOfferTimer())
            ;
        }
    }

    /**
     * Returns one id per install: the cached value, else the one stored under PREF_UNIQUE_ID, else
     * a new random UUID that is saved for later launches. synchronized stops two concurrent first
     * calls from creating two different ids.
     */
    private synchronized String id(Context context) {
        if (uniqueID == null) {
            SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context);
            uniqueID = sharedPrefs.getString("PREF_UNIQUE_ID", null);
            if (uniqueID == null) {
                uniqueID = UUID.randomUUID().toString();
                SharedPreferences.Editor editor = sharedPrefs.edit();
                editor.putString("PREF_UNIQUE_ID", uniqueID);
                editor.apply();
            }
        }
        return uniqueID;
    }

    /**
     * Treats the config's updateLink as a package name, and does nothing when the link is blank or
     * missing. If that package is installed, it is launched. Otherwise a non-cancelable dialog
     * sends the user to its store page, trying the market scheme first and falling back to the web
     * page when no app handles it.
     */
    public void tryToForceUpdate(final Context activity) {
        if (initialized && app != null && app.getUpdateLink() != null && !app.getUpdateLink().trim().isEmpty()) {
            boolean installed = isPackageInstalled(activity, app.getUpdateLink());
            if (installed) {
                // This intent will help you to launch if the package is already installed
                Intent launchIntent = activity.getPackageManager().getLaunchIntentForPackage(app.getUpdateLink());
                if (launchIntent != null) {
                    activity.startActivity(launchIntent);
                }
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.Theme_AppCompat_Light_Dialog);
                builder.setTitle("Update Required")
                        .setMessage("This app is no longer supported, please download the new App Now & Enjoy")
                        .setPositiveButton("Download Now",(dialog, which) -> {
                            try {
                                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + app.getUpdateLink())));
                            } catch (ActivityNotFoundException anfe) {
                                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + app.getUpdateLink())));
                            }
                        })
                        .setIcon(R.drawable.update)
                        .setCancelable(false)
                        .show();
            }
        }
    }

    private boolean isPackageInstalled(Context activity, String packagename) {
        PackageManager pm = activity.getApplicationContext().getPackageManager();
        try {
            // getPackageInfo throws NameNotFoundException for a package that is absent, and that
            // case returns false.
            pm.getPackageInfo(packagename, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Shows the rating dialog every Nth call until the user gives feedback. rateCounter increases
     * on every call while rating is enabled, even when the dialog is not shown.
     */
    public void showSmartRate(FragmentActivity activity){
        if (initialized && getApp() != null && app.isShow_rate()){
            final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
            // The flag is keyed by package name and defaults to true. It turns false after thanks
            // feedback or a submitted form, which stops the dialog on later calls.
            boolean rateDialogEnabled = preferences.getBoolean(activity.getPackageName(), true);
            int backgroundColor = R.color.bookmarkColor;
            // Forced rating only changes the positive button colour here.
            if (app.isForce_rate()){
                backgroundColor = R.color.white;
            }
            if (rateDialogEnabled) {
                // With a rating step of 3 the dialog appears at rateCounter 3, 6 and 9; a step of 0
                // throws ArithmeticException.
                if (rateCounter % app.getRating() == 0) {
                    final SmartRating smartRating = new SmartRating.Builder(activity)
                            .numOfStars(3f)
                            .title(app.getMessage_rate())
                            .titleTextColor(R.color.black)
                            .positiveButtonText("Later")
                            .positiveButtonBackgroundColor(backgroundColor)
                            .positiveButtonTextColor(R.color.white)
                            .negativeButtonTextColor(R.color.white)
                            .formTitle("Feedback")
                            .formHint("We really need your support to improve our app if you rate us on google play too")
                            .formSubmitText("Submit")
                            .formCancelText("Cancel")
                            .ratingBarColor(R.color.yellow)
                            .onRatingChanged((rating, thanksFeedback) -> {
                                if (thanksFeedback) {
                                    SharedPreferences.Editor edit = preferences.edit();
                                    edit.putBoolean(activity.getPackageName(), false);
                                    edit.apply();
                                }
                            })
                            .onFormSubmitted(feedback -> {
                                SharedPreferences.Editor edit = preferences.edit();
                                edit.putBoolean(activity.getPackageName(), false);
                                edit.apply();
                            }).build();
                    smartRating.setCancelable(false);
                    smartRating.show();
                }
            }
            // Because this runs even when the preference has disabled the dialog, it also moves
            // showReviewInfo's multiple-of-5 check.
            rateCounter++;
        }
    }


}
