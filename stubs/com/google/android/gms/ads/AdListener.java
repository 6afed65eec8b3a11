// Stand-in for the Google Mobile Ads SDK (not served here; an ad service is not rebuilt).
package com.google.android.gms.ads;

/**
 * Callbacks of an ad's life; each does nothing until overridden.
 */
public abstract class AdListener {
    public void onAdLoaded() {}
    public void onAdFailedToLoad(int errorCode) {}
    public void onAdOpened() {}
    public void onAdLeftApplication() {}
    public void onAdClosed() {}
}
