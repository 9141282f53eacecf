// Stand-in for Google Mobile Ads, which would call its service on public addresses (and no served
// version has this API): a plain replacement that lets the app run. Loads answer on the main
// looper; an empty ad unit id fails.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {
    public static final AdSize SMART_BANNER = new AdSize();

    /**
     * A smart banner is 32 dp high on screens up to 400 dp high, 50 dp up to 720 dp, else 90 dp.
     */
    public int getHeightInPixels(Context context) {
        int screenDp = context.getResources().getConfiguration().screenHeightDp;
        int heightDp = screenDp <= 400 ? 32 : screenDp <= 720 ? 50 : 90;
        return Math.round(heightDp * context.getResources().getDisplayMetrics().density);
    }
}
