/*
 * Requests one AdMob native ad for the mediation layer. load casts the generic params, config
 * object and callback to their native types, builds the native ad options and starts an AdLoader.
 * Results reach the caller only through two listeners built here, both bound to the same
 * UnifiedNativeCallback: NativeAdLoadListener for a returned ad, and NativeAdListener with kind 0
 * for failures and clicks.
 */
package com.appodeal.ads.adapters.admob.native_ad;

import android.app.Activity;

import com.appodeal.ads.Native;
import com.appodeal.ads.adapters.admob.unified.AdRequestConfig;
import com.appodeal.ads.unified.UnifiedAdCallback;
import com.appodeal.ads.unified.UnifiedAdParams;
import com.appodeal.ads.unified.UnifiedNative;
import com.appodeal.ads.unified.UnifiedNativeCallback;
import com.appodeal.ads.unified.UnifiedNativeParams;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public abstract class BaseAdMobNative extends UnifiedNative {
    @Override // com.appodeal.ads.unified.UnifiedNative
    public final void load(Activity mainActivity, UnifiedAdParams advertisingParams, Object obj, UnifiedAdCallback unifiedAdCallback) {
        UnifiedNativeParams unifiedNativeParams = (UnifiedNativeParams) advertisingParams;
        AdRequestConfig adRequestConfig = (AdRequestConfig) obj;
        UnifiedNativeCallback unifiedNativeCallback = (UnifiedNativeCallback) unifiedAdCallback;
        NativeAdOptions.Builder optionsBuilder = new NativeAdOptions.Builder().setReturnUrlsForImageAssets(false).setRequestMultipleImages(false).setMediaAspectRatio(2);
        if (unifiedNativeParams.getNativeAdType() != Native.NativeAdType.NoVideo) {
            VideoOptions.Builder builder = new VideoOptions.Builder();
            // Start muted is true only when consent is Boolean TRUE; a null or false consent gives
            // an unmuted start.
            Boolean consent = adRequestConfig.consent;
            optionsBuilder.setVideoOptions(builder.setStartMuted(consent != null && consent.booleanValue()).build());
        }
        new AdLoader.Builder(mainActivity.getBaseContext(), adRequestConfig.adUnit).forNativeAd(new NativeAdLoadListener(this, unifiedNativeCallback)).withAdListener(new NativeAdListener(unifiedNativeCallback, 0)).withNativeAdOptions(optionsBuilder.build()).build().loadAd(adRequestConfig.request);
    }

    /**
     * The loader and listeners are not kept in fields, so nothing is released here; a loaded ad is
     * destroyed through NativeAdWrapper.onDestroy.
     */
    @Override // com.appodeal.ads.unified.UnifiedNative
    public final void onDestroy() {
    }
}
