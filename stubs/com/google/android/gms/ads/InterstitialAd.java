// Stand-in for the Google Mobile Ads SDK (not served here; an ad service is not rebuilt).
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * A full-screen ad with no network and no content: a load always succeeds, answered later on the
 * main looper as the real service answers, and show() opens a loaded ad once.
 */
public final class InterstitialAd {
    private String adUnitId;
    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {}

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        Log.i(MobileAds.TAG, "load requested for " + adUnitId + " with " + request);
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = true;
            Log.i(MobileAds.TAG, "loaded");
            if (adListener != null) {
                adListener.onAdLoaded();
            }
        });
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        Log.i(MobileAds.TAG, "shown");
        if (adListener != null) {
            adListener.onAdOpened();
        }
    }
}
