// Stand-in for Google Mobile Ads, which would call its service on public addresses (and no served
// version has this API): a plain replacement that lets the app run. Loads answer on the main
// looper; an empty ad unit id fails.
package com.google.android.gms.ads;

public class AdError {
    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
