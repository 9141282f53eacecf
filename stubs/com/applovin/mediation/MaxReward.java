// Stand-in for the AppLovin MAX SDK, which would call its service on public addresses: a plain
// replacement that lets the app run. Loads answer on the main looper; an empty ad unit id fails.
package com.applovin.mediation;

/**
 * No methods here; the SDK's MaxReward gives a label and amount.
 */
public interface MaxReward {
}
