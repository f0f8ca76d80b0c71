// Stand-in for Google Mobile Ads' MobileAds (play-services-ads): start-up only.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    public static boolean initialized;

    public static void initialize(Context context) {
        initialized = true;
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        initialized = true;
        BlankAds.post(() -> listener.onInitializationComplete(new InitializationStatus()));
    }
}
