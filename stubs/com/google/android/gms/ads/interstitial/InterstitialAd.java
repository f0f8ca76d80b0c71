// Stand-in for Google Mobile Ads' InterstitialAd: load answers with a blank ad; show plays it (BlankAds).
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.BlankAds;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Unlike the SDK, load ignores ad unit and request and never calls onAdFailedToLoad.
 */
public class InterstitialAd {
    private FullScreenContentCallback callback;

    protected InterstitialAd() {
    }

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback loadCallback) {
        BlankAds.post(() -> loadCallback.onAdLoaded(new InterstitialAd()));
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        BlankAds.showFullScreen(callback);
    }
}
