// Stand-in for Unity Ads' ScarInterstitialAdHandler: no Unity Ads runtime here, so events end here.
package com.unity3d.services.ads.gmascar.handlers;

public class ScarInterstitialAdHandler {
    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int code, String message) {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
