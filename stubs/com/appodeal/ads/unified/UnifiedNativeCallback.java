// Stand-in for the Appodeal SDK's UnifiedNativeCallback.
package com.appodeal.ads.unified;

public interface UnifiedNativeCallback extends UnifiedAdCallback {
    void onAdClicked();

    void onAdLoaded(UnifiedNativeAd ad);
}
