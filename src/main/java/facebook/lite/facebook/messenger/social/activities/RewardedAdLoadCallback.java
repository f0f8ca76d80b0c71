/*
 * Records the outcome of a rewarded ad load on PremiumActivity: the ad on success and null on
 * failure. The activity can then check rewardedAd before showing anything.
 */
package facebook.lite.facebook.messenger.social.activities;

import androidx.annotation.NonNull;

import com.appodeal.ads.adapters.admob.unified.FullscreenCallbackForwarder;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;

/** Kind 0: keeps the loaded free-trial rewarded ad on the premium screen, with its type-3 callbacks. */
public class RewardedAdLoadCallback extends com.google.android.gms.ads.rewarded.RewardedAdLoadCallback {
    public final PremiumActivity activity;
    public final int kind;

    public RewardedAdLoadCallback(PremiumActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onAdLoaded(@NonNull RewardedAd ad) {
        activity.rewardedAd = ad;
        // The full-screen callback is attached as soon as the ad loads, before any show. It
        // forwards show events to the activity as kind 3.
        ad.setFullScreenContentCallback(new FullscreenCallbackForwarder(activity, 3));
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError error) {
        // Clearing the field also drops an ad from an earlier load, so a failed reload leaves no
        // older ad in place.
        activity.rewardedAd = null;
    }
}
