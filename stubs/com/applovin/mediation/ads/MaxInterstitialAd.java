// Stand-in for the AppLovin MAX MaxInterstitialAd: loadAd reports a blank ad as loaded; showAd
// reports it displayed and then hidden, so flows that continue after the ad go on.
package com.applovin.mediation.ads;

import android.app.Activity;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

public class MaxInterstitialAd {
    private final BlankMaxAd ad = new BlankMaxAd();
    private MaxAdListener listener;
    private boolean ready;
    private boolean destroyed;

    /** Not in the SDK, for tests: the next shown interstitial fails to display. */
    public static boolean failNextShow;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        BlankMaxAd.MAIN.post(() -> {
            if (destroyed) {
                return;
            }
            ready = true;
            if (listener != null) {
                listener.onAdLoaded(ad);
            }
        });
    }

    public boolean isReady() {
        return ready && !destroyed;
    }

    public void showAd() {
        if (!isReady()) {
            return;
        }
        ready = false;
        if (failNextShow) {
            failNextShow = false;
            if (listener != null) {
                listener.onAdDisplayFailed(ad, new MaxError() {
                });
            }
            return;
        }
        if (listener != null) {
            listener.onAdDisplayed(ad);
            BlankMaxAd.MAIN.post(() -> listener.onAdHidden(ad));
        }
    }

    public void destroy() {
        destroyed = true;
        ready = false;
    }
}
