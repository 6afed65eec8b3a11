// Stand-in for the Google Mobile Ads SDK (not served here; an ad service is not rebuilt).
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public final class MobileAds {
    /** The log tag of every line the stand-in writes. */
    static final String TAG = "Ads";

    private MobileAds() {}

    public static void initialize(Context context, String applicationCode) {
        Log.i(TAG, "initialised for " + applicationCode);
    }
}
