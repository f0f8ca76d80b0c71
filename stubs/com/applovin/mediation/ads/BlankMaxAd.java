// Part of the AppLovin MAX stand-in (no ad server here): the blank ad that loads report, and the
// main-thread poster the ad classes answer on.
package com.applovin.mediation.ads;

import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;

final class BlankMaxAd implements MaxAd {
    static final Handler MAIN = new Handler(Looper.getMainLooper());
}
