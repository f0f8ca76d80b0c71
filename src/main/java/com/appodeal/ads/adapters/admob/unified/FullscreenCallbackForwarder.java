/*
 * Forwards Google Mobile Ads full-screen content events to one of several receivers, chosen by an
 * integer type fixed at construction and stored with the receiver as an untyped Object. Each
 * override switches on that type, casts the target to the matching class, and then calls a
 * listener's callback, clears ad references on an activity or manager, or only logs. Nothing
 * checks that the type and the target agree, so a mismatched pair fails with ClassCastException at
 * the first event that casts. Types without their own case fall to default, which in three of the
 * five events casts the target to NativeListener.
 */
package com.appodeal.ads.adapters.admob.unified;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.appodeal.ads.unified.UnifiedFullscreenAdCallback;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.norroro.social.network.allinone.Lite;
import com.norroro.social.network.allinone.strangerscalling.activites.ConnectingActivity;
import com.norroro.social.network.allinone.utils.AppOpenManager;

import facebook.lite.facebook.messenger.social.activities.InterstitialLoadCallback;
import facebook.lite.facebook.messenger.social.activities.MainActivity;
import facebook.lite.facebook.messenger.social.activities.NewMainActivity;
import facebook.lite.facebook.messenger.social.activities.PremiumActivity;

import adcallbacks.BannerListener;
import adcallbacks.NativeListener;
import adlisteners.InterstitialListener;
import adlisteners.RewardedListener;

public final class FullscreenCallbackForwarder extends FullScreenContentCallback {
    private static final String TAG = "ContentValues";

    // Selects which kind of target the events are forwarded to
    public final int callbackType;
    /**
     * Receiver of forwarded events; its runtime class must match callbackType, because every
     * branch casts it without checking.
     */
    public final Object target;

    /**
     * Shorthand for type 0, which forwards to a unified fullscreen ad callback.
     */
    public FullscreenCallbackForwarder(UnifiedFullscreenAdCallback callback) {
        callbackType = 0;
        target = callback;
    }

    /**
     * Types in use: 0 UnifiedFullscreenAdCallback, 1 InterstitialLoadCallback whose activity is a
     * MainActivity, 2 NewMainActivity, 3 PremiumActivity, 4 AppOpenManager, 5
     * InterstitialListener, 6 RewardedListener, 7 BannerListener, 8 NativeListener.
     */
    public FullscreenCallbackForwarder(Object callback, int callbackType) {
        // Type 8 has no case in the dismissed, failed-to-show and showed handlers; it is served
        // there by the default branches, which also catch any value outside the listed range.
        this.callbackType = callbackType;
        target = callback;
    }

    /**
     * Shared failure path used only by types 0 and 5, and every other type does nothing here. For
     * type 0 the error's message and code are printed only when adError is non-null, and
     * onAdShowFailed is called either way. For type 5 the error's code and string form go to the
     * listener's callback.
     */
    private void handleError(AdError adError) {
        switch (callbackType) {
            case 0: {
                UnifiedFullscreenAdCallback unifiedFullscreenAdCallback = (UnifiedFullscreenAdCallback) target;
                if (adError != null) {
                    unifiedFullscreenAdCallback.printError(adError.getMessage(), adError.getCode());
                }
                unifiedFullscreenAdCallback.onAdShowFailed();
                break;
            }
            case 5: {
                ((InterstitialListener) target).callback.onAdFailedToShow(adError.getCode(), adError.toString());
                break;
            }

        }
    }

    /**
     * Types 0, 7 and 8 forward the click to their receiver. Type 3 only logs and shows an empty
     * short toast on the PremiumActivity's activity, without the superclass call. All other types,
     * including 1, 2, 4, 5 and 6, get just the superclass method.
     */
    @Override
    public void onAdClicked() {
        switch (callbackType) {
            case 0: {
                super.onAdClicked();
                UnifiedFullscreenAdCallback unifiedFullscreenAdCallback = (UnifiedFullscreenAdCallback) target;
                unifiedFullscreenAdCallback.onAdClicked();
                break;
            }

            case 3: {
                Log.d(TAG, "Ad was clicked.");
                Toast.makeText(((PremiumActivity) target).activity, "", Toast.LENGTH_SHORT).show();
                break;
            }
            case 8: {
                super.onAdClicked();
                ((NativeListener) target).callback.onAdClicked();
                break;
            }
            case 7: {
                super.onAdClicked();
                ((BannerListener) target).callback.onAdClicked();
                break;
            }
            default:
                super.onAdClicked();
                break;
        }
    }

    /**
     * Java matches every labelled case before falling back to default, even though default sits
     * mid-switch, so cases 6 and 3 below it are still reached. Here default catches only type 8
     * and unknown values. Types 1, 2, 3 and 4 skip the superclass call.
     */
    @Override
    public void onAdDismissedFullScreenContent() {
        switch (callbackType) {
            case 0: {
                super.onAdDismissedFullScreenContent();
                UnifiedFullscreenAdCallback unifiedFullscreenAdCallback = (UnifiedFullscreenAdCallback) target;
                unifiedFullscreenAdCallback.onAdClosed();
                break;
            }
            case 1: {
                InterstitialLoadCallback loadCallback = (InterstitialLoadCallback) target;
                // The context comes from the MainActivity, not the load callback. userId is sent
                // under both "id" and "user_id", so ConnectingActivity can read either key.
                Intent intent = new Intent(((MainActivity) loadCallback.activity).context, ConnectingActivity.class);
                MainActivity mainActivity = (MainActivity) loadCallback.activity;
                intent.putExtra("id", mainActivity.userId);
                intent.putExtra("action_type", mainActivity.actionType);
                intent.putExtra("main_image_url", mainActivity.mainImageUrl);
                intent.putExtra("profile", "");
                intent.putExtra("source", "home");
                intent.putExtra("user_id", mainActivity.userId);
                // The next screen opens only once the interstitial is dismissed, so
                // ConnectingActivity follows the ad rather than running alongside it.
                mainActivity.startActivity(intent);
                break;
            }
            // Dismissal at once requests a fresh interstitial on the NewMainActivity.
            case 2: {
                ((NewMainActivity) target).loadInterstitialAd();
                break;
            }

            // Drops the used app-open ad and resets the static showing flag that case 4 of
            // onAdShowedFullScreenContent sets to true.
            case 4: {
                AppOpenManager appOpenManager = (AppOpenManager) target;
                appOpenManager.appOpenAd = null;
                AppOpenManager.isShowingAd = false;
                break;
            }
            case 7: {
                super.onAdDismissedFullScreenContent();
                ((BannerListener) target).callback.onAdClosed();
                break;
            }
            case 5: {
                super.onAdDismissedFullScreenContent();
                ((InterstitialListener) target).callback.onAdClosed();
                break;
            }
            default: {
                super.onAdDismissedFullScreenContent();
                ((NativeListener) target).callback.onAdClosed();
                break;
            }
            case 6: {
                super.onAdDismissedFullScreenContent();
                ((RewardedListener) target).callback.onAdClosed();
                break;
            }
            // On every dismissal the activity first requests a new rewarded ad, then logs the
            // trial_ad_not_viewed event, and only then clears its rewardedAd reference.
            case 3: {
                Log.d(TAG, "Ad dismissed fullscreen content.");
                PremiumActivity premiumActivity = (PremiumActivity) target;
                premiumActivity.loadRewardedAd();
                Lite.logEventName(premiumActivity, "trial_ad_not_viewed");
                premiumActivity.rewardedAd = null;
                break;
            }
        }
    }

    /**
     * Types 0 and 5 go through handleError. Types 6, 7 and default (8 and unknown values) pass the
     * error code and string to their listener's callback. Type 3 clears the PremiumActivity's
     * rewarded ad. Types 1, 2 and 4 pass nothing onward, and 1 and 4 also skip the superclass
     * call.
     */
    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        switch (callbackType) {
            case 0: {
                super.onAdFailedToShowFullScreenContent(adError);
                handleError(adError);
                break;
            }
            case 1: {
                // Logs under the literal tag "TAG", not the class constant, the same as case 1 of
                // onAdShowedFullScreenContent.
                Log.d("TAG", "The ad failed to show.");
                break;
            }
            // An app-open show failure leaves both appOpenAd and the static isShowingAd flag as
            // they were.
            case 4: {
                break;
            }
            case 5: {
                super.onAdFailedToShowFullScreenContent(adError);
                handleError(adError);
                break;
            }
            case 6: {
                super.onAdFailedToShowFullScreenContent(adError);
                ((RewardedListener) target).callback.onAdFailedToShow(adError.getCode(), adError.toString());
                break;
            }
            default: {
                super.onAdFailedToShowFullScreenContent(adError);
                ((NativeListener) target).callback.onAdFailedToShow(adError.getCode(), adError.toString());
                break;
            }
            case 7: {
                super.onAdFailedToShowFullScreenContent(adError);
                ((BannerListener) target).callback.onAdFailedToShow(adError.getCode(), adError.toString());
                break;
            }
            case 2: {
                super.onAdFailedToShowFullScreenContent(adError);
                break;
            }
            case 3: {
                Log.e(TAG, "Ad failed to show fullscreen content.");
                ((PremiumActivity) target).rewardedAd = null;
                break;
            }

        }
    }

    /**
     * Default is written first but only matches types with no case of their own, that is 0, 1, 4
     * and unknown values, which get just the superclass call. Type 0 therefore reports no
     * impression to its unified callback.
     */
    @Override
    public void onAdImpression() {
        switch (callbackType) {
            default:
                super.onAdImpression();
                break;
            case 3: {
                Log.d(TAG, "Ad recorded an impression.");
                break;
            }
            case 7: {
                super.onAdImpression();
                ((BannerListener) target).callback.onAdImpression();
                break;
            }
            case 5: {
                super.onAdImpression();
                ((InterstitialListener) target).callback.onAdImpression();
                break;
            }
            case 8: {
                super.onAdImpression();
                ((NativeListener) target).callback.onAdImpression();
                break;
            }
            case 6: {
                super.onAdImpression();
                ((RewardedListener) target).callback.onAdImpression();
                break;
            }
            case 2: {
                super.onAdImpression();
                break;
            }
        }
    }

    /**
     * Type 1 clears the MainActivity's interstitial reference as soon as the ad is on screen. Type
     * 4 sets the static AppOpenManager.isShowingAd flag, which only the dismissal handler resets.
     * Types 1, 3 and 4 skip the superclass call.
     */
    @Override
    public void onAdShowedFullScreenContent() {
        switch (callbackType) {
            case 0: {
                super.onAdShowedFullScreenContent();
                UnifiedFullscreenAdCallback unifiedFullscreenAdCallback = (UnifiedFullscreenAdCallback) target;
                unifiedFullscreenAdCallback.onAdShown();
                break;
            }
            case 1: {
                ((MainActivity) ((InterstitialLoadCallback) target).activity).interstitialAd = null;
                Log.d("TAG", "The ad was shown.");
                break;
            }
            case 4: {
                AppOpenManager.isShowingAd = true;
                break;
            }
            case 5: {
                super.onAdShowedFullScreenContent();
                ((InterstitialListener) target).callback.onAdOpened();
                break;
            }
            case 6: {
                super.onAdShowedFullScreenContent();
                ((RewardedListener) target).callback.onAdOpened();
                break;
            }
            case 7: {
                super.onAdShowedFullScreenContent();
                ((BannerListener) target).callback.onAdOpened();
                break;
            }
            case 2: {
                super.onAdShowedFullScreenContent();
                break;
            }
            case 3: {
                Log.d(TAG, "Ad showed fullscreen content.");
                break;
            }
            // Reached by type 8 and any unknown value, both of which are cast to NativeListener.
            default:
                super.onAdShowedFullScreenContent();
                ((NativeListener) target).callback.onAdOpened();
                break;
        }
    }

}
