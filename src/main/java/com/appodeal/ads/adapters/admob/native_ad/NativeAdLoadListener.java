/*
 * Receives the native ad that AdLoader returns and decides whether it is usable. It checks for a
 * headline, body, first image, icon and call to action, then either hands a NativeAdWrapper to the
 * callback or fails with IncorrectCreative.
 */
package com.appodeal.ads.adapters.admob.native_ad;

import com.appodeal.ads.LoadingError;
import com.appodeal.ads.unified.UnifiedNativeCallback;
import com.google.android.gms.ads.nativead.NativeAd;

public final class NativeAdLoadListener implements NativeAd.OnNativeAdLoadedListener {
    public final UnifiedNativeCallback callback;
    public final BaseAdMobNative owner;

    public NativeAdLoadListener(BaseAdMobNative baseAdMobNative, UnifiedNativeCallback unifiedNativeCallback) {
        this.owner = baseAdMobNative;
        this.callback = unifiedNativeCallback;
    }

    @Override // com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        this.owner.getClass();
        // Every check must pass; for example, an ad whose image list is empty, or whose first
        // image is null, fails even with all text present. Star rating is not required.
        boolean complete = (nativeAd.getHeadline() == null || nativeAd.getBody() == null || nativeAd.getImages() == null || nativeAd.getImages().size() <= 0 || nativeAd.getImages().get(0) == null || nativeAd.getIcon() == null || nativeAd.getCallToAction() == null) ? false : true;
        UnifiedNativeCallback unifiedNativeCallback = this.callback;
        if (complete) {
            // The icon URI is passed before the image URI, matching the wrapper constructor's
            // (iconUri, imageUri) order.
            unifiedNativeCallback.onAdLoaded(new NativeAdWrapper(nativeAd, nativeAd.getIcon().getUri().toString(), nativeAd.getImages().get(0).getUri().toString()));
        } else {
            unifiedNativeCallback.onAdLoadFailed(LoadingError.IncorrectCreative);
        }
    }
}
