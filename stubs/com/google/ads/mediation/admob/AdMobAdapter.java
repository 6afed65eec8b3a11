// Stand-in for the Google Mobile Ads SDK (not served here; an ad service is not rebuilt).
package com.google.ads.mediation.admob;

/**
 * The AdMob network: only used as the key under which a request carries its network extras.
 */
public final class AdMobAdapter {
}
