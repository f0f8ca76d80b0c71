// Stand-in for Google Mobile Ads' MediationInterstitialAd
package com.google.android.gms.ads.mediation;

public interface MediationInterstitialAd {
}
