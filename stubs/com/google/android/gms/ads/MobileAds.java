// Stand-in for Google Mobile Ads' MobileAds (play-services-ads): start-up only.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Does no setup; the listener just receives an empty status.
 */
public class MobileAds {
    public static void initialize(Context context) {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        BlankAds.post(() -> listener.onInitializationComplete(new InitializationStatus()));
    }
}
