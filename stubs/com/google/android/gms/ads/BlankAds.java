// Part of the Google Mobile Ads stand-in (no ad server here): loads answer with a blank ad on the main
// thread; a shown full-screen ad reports shown, impression and then dismissed, so flows that wait
// for the ad to close go on. A rewarded ad never grants its reward.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public final class BlankAds {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** Not in the SDK, for tests: the next full-screen ad fails to show. */
    public static boolean failNextShow;

    private BlankAds() {
    }

    public static void post(Runnable runnable) {
        MAIN.post(runnable);
    }

    /** Plays a blank full-screen ad: shown and impression now, dismissed on the next main-loop turn. */
    public static void showFullScreen(FullScreenContentCallback callback) {
        if (callback == null) {
            return;
        }
        if (failNextShow) {
            failNextShow = false;
            callback.onAdFailedToShowFullScreenContent(new AdError(0, "Blank ad failed to show", "stand-in"));
            return;
        }
        callback.onAdShowedFullScreenContent();
        callback.onAdImpression();
        MAIN.post(callback::onAdDismissedFullScreenContent);
    }
}
