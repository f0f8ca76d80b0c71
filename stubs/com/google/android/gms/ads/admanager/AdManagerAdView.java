// Stand-in for Google Mobile Ads' AdManagerAdView (no ad server here); plain body.
package com.google.android.gms.ads.admanager;

public class AdManagerAdView {
    public boolean zzb(com.google.android.gms.ads.internal.client.zzbu binding) {
        return false;
    }
}
