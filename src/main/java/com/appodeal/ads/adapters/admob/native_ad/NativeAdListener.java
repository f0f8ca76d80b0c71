/*
 * Forwards Google AdListener events to one of three targets, chosen by the kind passed at
 * construction: 0 for an Appodeal UnifiedNativeCallback, as BaseAdMobNative uses it, 1 for an m_2
 * object and 2 for a ScarAdHolder. Kinds 1 and 2 forward to a ScarInterstitialAdHandler reached
 * through the target and, on load, to an optional AdLoadListener. Each method casts target
 * according to kind, so the target must match the kind given or a ClassCastException follows.
 */
package com.appodeal.ads.adapters.admob.native_ad;

import com.appodeal.ads.adapters.admob.unified.AdMobErrorMapper;
import com.appodeal.ads.unified.UnifiedAdCallback;
import com.appodeal.ads.unified.UnifiedNativeCallback;
import com.facebook.internal.m_2;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;

import listener.AdLoadListener;
import scar.ScarAdHolder;

public final class NativeAdListener extends AdListener {
    /**
     * Fixed at construction; selects which cast and forwarding path every event takes.
     */
    public final int kind;

    public final Object target;

    public NativeAdListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdClicked() {
        // Any kind other than 0 or 1 takes the default ScarAdHolder path here, while in onAdClosed
        // and onAdLoaded the default is the kind 0 path.
        switch (this.kind) {
            case 0:
                super.onAdClicked();
                ((UnifiedNativeCallback) this.target).onAdClicked();
                break;
            case 1:
                ((ScarInterstitialAdHandler) ((m_2) this.target).d).onAdClicked();
                break;
            default:
                ((ScarInterstitialAdHandler) ((ScarAdHolder) this.target).adHandler).onAdClicked();
                break;
        }
    }

    @Override // com.google.android.gms.ads.AdListener
    public void onAdClosed() {
        // Kind 0 has no close handling of its own and falls to the default, which only calls the
        // base listener.
        switch (this.kind) {
            case 1:
                ((ScarInterstitialAdHandler) ((m_2) this.target).d).onAdClosed();
                break;
            case 2:
                ((ScarInterstitialAdHandler) ((ScarAdHolder) this.target).adHandler).onAdClosed();
                break;
            default:
                super.onAdClosed();
                break;
        }
    }

    @Override // com.google.android.gms.ads.AdListener
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        switch (this.kind) {
            case 0:
                super.onAdFailedToLoad(loadAdError);
                UnifiedAdCallback unifiedAdCallback = (UnifiedNativeCallback) this.target;
                // The error is printed only when present; a null error still goes to the mapper
                // and then to onAdLoadFailed.
                if (loadAdError != null) {
                    unifiedAdCallback.printError(loadAdError.getMessage(), Integer.valueOf(loadAdError.getCode()));
                }
                unifiedAdCallback.onAdLoadFailed(AdMobErrorMapper.map(loadAdError));
                break;
            case 1:
                ((ScarInterstitialAdHandler) ((m_2) this.target).d).onAdFailedToLoad(loadAdError.getCode(), loadAdError.toString());
                break;
            case 2:
                ((ScarInterstitialAdHandler) ((ScarAdHolder) this.target).adHandler).onAdFailedToLoad(loadAdError.getCode(), loadAdError.toString());
                break;
            default:
                super.onAdFailedToLoad(loadAdError);
                break;
        }
    }

    @Override // com.google.android.gms.ads.AdListener
    public void onAdLoaded() {
        switch (this.kind) {
            case 1:
                m_2 holder = (m_2) this.target;
                ((ScarInterstitialAdHandler) holder.d).onAdLoaded();
                AdLoadListener holderListener = (AdLoadListener) holder.e;
                // The load listener is optional, so a null one is skipped after the handler has
                // been told.
                if (holderListener != null) {
                    holderListener.onAdLoaded();
                }
                break;
            case 2:
                ScarAdHolder scarHolder = (ScarAdHolder) this.target;
                ((ScarInterstitialAdHandler) scarHolder.adHandler).onAdLoaded();
                AdLoadListener scarListener = (AdLoadListener) scarHolder.loadListener;
                if (scarListener != null) {
                    scarListener.onAdLoaded();
                }
                break;
            // For kind 0 only the base method runs; the loaded native ad reaches the callback
            // through NativeAdLoadListener instead.
            default:
                super.onAdLoaded();
                break;
        }
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdOpened() {
        switch (this.kind) {
            // An opened ad is reported to the Appodeal callback as a click, the same call
            // onAdClicked makes.
            case 0:
                super.onAdOpened();
                ((UnifiedNativeCallback) this.target).onAdClicked();
                break;
            case 1:
                ((ScarInterstitialAdHandler) ((m_2) this.target).d).onAdOpened();
                break;
            default:
                ((ScarInterstitialAdHandler) ((ScarAdHolder) this.target).adHandler).onAdOpened();
                break;
        }
    }
}
