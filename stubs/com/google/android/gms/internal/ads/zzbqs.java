// Stand-in for a Google Mobile Ads SDK internal (obfuscated name)
package com.google.android.gms.internal.ads;

public class zzbqs {

    public Object c;

    public com.google.android.gms.ads.mediation.MediationInterstitialAd h;
}
