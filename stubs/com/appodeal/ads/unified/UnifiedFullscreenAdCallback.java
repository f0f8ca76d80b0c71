// Stand-in for the Appodeal SDK's UnifiedFullscreenAdCallback.
package com.appodeal.ads.unified;

public interface UnifiedFullscreenAdCallback extends UnifiedAdCallback {
    void onAdShowFailed();

    void onAdClicked();

    void onAdClosed();

    void onAdShown();
}
