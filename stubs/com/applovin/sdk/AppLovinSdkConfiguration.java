// Stand-in for the AppLovin MAX SDK, which would call its service on public addresses: a plain
// replacement that lets the app run. Loads answer on the main looper; an empty ad unit id fails.
package com.applovin.sdk;

/**
 * The configuration handed to the initialization listener; the stand-in has none to report.
 */
public class AppLovinSdkConfiguration {
}
