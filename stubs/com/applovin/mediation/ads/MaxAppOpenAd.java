// Stand-in for the AppLovin MAX MaxAppOpenAd (no ad server here): it plays like the interstitial
// stand-in, a load reports a blank ad as loaded and a show reports it displayed, then hidden.
package com.applovin.mediation.ads;

import android.content.Context;

public class MaxAppOpenAd extends MaxInterstitialAd {
    public MaxAppOpenAd(String adUnitId, Context context) {
        super(adUnitId, null);
    }
}
