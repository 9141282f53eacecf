package com.brirarel.movietrailerss.ads;

/**
 * Banner options handed to AdHelper.loadBanner; the banner takes all it needs from the config.
 */
public class BannerSettings {
}
