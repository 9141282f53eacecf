// Stand-in for Flurry analytics, which would call its service on public addresses.
package com.flurry.android;

public class FlurryPerformance {
    public static final int ALL = 3;
}
