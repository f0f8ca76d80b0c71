// Stand-in for the Appodeal SDK's UnifiedNativeAd: a loaded native ad's assets and view hooks.
package com.appodeal.ads.unified;

import com.appodeal.ads.NativeAdView;
import com.appodeal.ads.NativeMediaView;

public abstract class UnifiedNativeAd {
    public UnifiedNativeAd(String title, String description, String callToAction, Float rating) {
        this(title, description, callToAction, null, null, rating);
    }

    /**
     * Discards every asset, unlike Appodeal's class, which keeps them for its getters.
     */
    public UnifiedNativeAd(String title, String description, String callToAction, String imageUrl, String iconUrl, Float rating) {
    }

    public boolean containsVideo() {
        return false;
    }

    public boolean hasVideo() {
        return false;
    }

    public void onConfigure(NativeAdView nativeAdView) {
    }

    public boolean onConfigureMediaView(NativeMediaView nativeMediaView) {
        return false;
    }

    public void onRegisterForInteraction(NativeAdView nativeAdView) {
    }

    public void onDestroy() {
    }
}
