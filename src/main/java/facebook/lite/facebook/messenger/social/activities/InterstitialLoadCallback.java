package facebook.lite.facebook.messenger.social.activities;

import androidx.annotation.NonNull;

import com.appodeal.ads.adapters.admob.unified.FullscreenCallbackForwarder;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Interstitial load callback that keeps the loaded ad on its screen. Kind 0: MainActivity's home
 * interstitial, whose show and dismissal go to FullscreenCallbackForwarder type 1 (dismissal opens
 * ConnectingActivity).
 */
public class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final Object activity;
    public final int kind;

    public InterstitialLoadCallback(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onAdLoaded(@NonNull InterstitialAd ad) {
        if (kind == 0) {
            ad.setFullScreenContentCallback(new FullscreenCallbackForwarder(this, 1));
            ((MainActivity) activity).interstitialAd = ad;
        } else if (kind == 1) {
            // NewMainActivity's interstitial: each loaded ad gets the forwarder that loads the next.
            ((NewMainActivity) activity).interstitialAd = ad;
            ad.setFullScreenContentCallback(new FullscreenCallbackForwarder(activity, 2));
        }
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError error) {
        if (kind == 0) {
            ((MainActivity) activity).interstitialAd = null;
        }
    }
}
