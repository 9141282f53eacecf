/*
 * Holds the remote config as Gson fills it: the ad network and its unit ids, show counts and
 * delays, offer and rating settings, and the limits GADController enforces. Nothing here sets a
 * field, so a key absent from the JSON keeps Java's default: null for String, Integer and Boolean,
 * and 0 or false for primitives.
 */
package com.brirarel.movietrailerss.ads;

/**
 * The app's remote config, parsed by Gson in AdHelper.init; each field name is its JSON key.
 */
public class App {
    /**
     * The tests pick between "admob" and "mediation" here; the sample config's own value leads to
     * a MAX banner.
     */
    private String adNetwork;
    private String banner;
    private String banner2;
    /**
     * The tests drop this key and the splash interstitial still loads and reloads.
     */
    private String interstitial;
    private String interstitial2;
    /**
     * The tests set this to "", and the rewarded ad then reports only "failed".
     */
    private String rewardVideo;
    private int rewardCounter;
    private String nativeBanner;
    private String nativeBanner2;
    /**
     * An empty value makes the AdMob native load fail, which hides the loading indicator and
     * leaves the template empty.
     */
    private String native_ad;
    /**
     * When this key is missing, no banner is requested, the placeholder is hidden and the content
     * gets no rule placing it above the banner.
     */
    private String admob_banner_1;
    private String admob_banner_2;
    private String admob_interstitial;
    private String appId;
    private String FLURRY_API_KEY;
    private int timeShow1;
    /**
     * Delay before the splash interstitial, in milliseconds: with 500, the tests see nothing at
     * 499 ms and the ad at 500 ms.
     */
    private int timeShow2;
    /**
     * Interstitial show rule: with 2, calls 1 and 3 show and call 2 does not.
     */
    private int nbShowInterstitial;
    private boolean show_loading_ad;
    /**
     * Boxed, so a missing key reads as null rather than 0; unboxing that null into an int throws.
     */
    private Integer lnk;
    private boolean website_offer;
    private boolean redirect;
    private String link_offer;
    private String text_offer;
    private String updateLink;
    private boolean show_rate;
    private boolean force_rate;
    private int rating;
    private String message_rate;
    /**
     * These Boolean flags stay null when the key is missing; GADController's setters turn null
     * into false.
     */
    private Boolean limitAdmobBannerClicks;
    private Boolean limitAdmobInterstitialClicks;
    private Boolean limitAdmobNativeClicks;
    private Boolean limitAdmobInterImpressions;
    private Boolean limitInterstitialLoading;
    /**
     * GADController reads each timer it is given as minutes.
     */
    private int loadingTimer;
    private int bannerMaxNum;
    private int interstitialMaxNum;
    private int interstitialMaxImpressions;
    private int nativeMaxNum;
    private int bannerTimer;
    private int interstitialTimer;
    private int nativeTimer;
    /**
     * GADController's own comment names this key as the source of its limitMax switch.
     */
    private Boolean cd;
    private int interImpressionTimer;
    private Boolean limit_global_ad_clicks;
    private int offerTimer;

    public String getAdNetwork() {
        return adNetwork;
    }

    public String getBanner() {
        return banner;
    }

    public String getBanner2() {
        return banner2;
    }

    public String getInterstitial() {
        return interstitial;
    }

    public String getInterstitial2() {
        return interstitial2;
    }

    public String getRewardVideo() {
        return rewardVideo;
    }

    public int getRewardCounter() {
        return rewardCounter;
    }

    public String getNativeBanner() {
        return nativeBanner;
    }

    public String getNativeBanner2() {
        return nativeBanner2;
    }

    public String getNative_ad() {
        return native_ad;
    }

    public String getAdmob_banner_1() {
        return admob_banner_1;
    }

    public String getAdmob_banner_2() {
        return admob_banner_2;
    }

    public String getAdmob_interstitial() {
        return admob_interstitial;
    }

    public String getAppId() {
        return appId;
    }

    public String getFLURRY_API_KEY() {
        return FLURRY_API_KEY;
    }

    public int getTimeShow1() {
        return timeShow1;
    }

    public int getTimeShow2() {
        return timeShow2;
    }

    public int getNbShowInterstitial() {
        return nbShowInterstitial;
    }

    public boolean isShow_loading_ad() {
        return show_loading_ad;
    }

    /**
     * May return null; see the field.
     */
    public Integer getLnk() {
        return lnk;
    }

    public boolean isWebsite_offer() {
        return website_offer;
    }

    public boolean isRedirect() {
        return redirect;
    }

    public String getLink_offer() {
        return link_offer;
    }

    public String getText_offer() {
        return text_offer;
    }

    public String getUpdateLink() {
        return updateLink;
    }

    public boolean isShow_rate() {
        return show_rate;
    }

    public boolean isForce_rate() {
        return force_rate;
    }

    public int getRating() {
        return rating;
    }

    public String getMessage_rate() {
        return message_rate;
    }

    public Boolean getLimitAdmobBannerClicks() {
        return limitAdmobBannerClicks;
    }

    public Boolean getLimitAdmobInterstitialClicks() {
        return limitAdmobInterstitialClicks;
    }

    public Boolean getLimitAdmobNativeClicks() {
        return limitAdmobNativeClicks;
    }

    public Boolean getLimitAdmobInterImpressions() {
        return limitAdmobInterImpressions;
    }

    public Boolean getLimitInterstitialLoading() {
        return limitInterstitialLoading;
    }

    public int getLoadingTimer() {
        return loadingTimer;
    }

    public int getBannerMaxNum() {
        return bannerMaxNum;
    }

    public int getInterstitialMaxNum() {
        return interstitialMaxNum;
    }

    public int getInterstitialMaxImpressions() {
        return interstitialMaxImpressions;
    }

    public int getNativeMaxNum() {
        return nativeMaxNum;
    }

    public int getBannerTimer() {
        return bannerTimer;
    }

    public int getInterstitialTimer() {
        return interstitialTimer;
    }

    public int getNativeTimer() {
        return nativeTimer;
    }

    public Boolean getCd() {
        return cd;
    }

    public int getInterImpressionTimer() {
        return interImpressionTimer;
    }

    public Boolean getLimit_global_ad_clicks() {
        return limit_global_ad_clicks;
    }

    public int getOfferTimer() {
        return offerTimer;
    }
}
