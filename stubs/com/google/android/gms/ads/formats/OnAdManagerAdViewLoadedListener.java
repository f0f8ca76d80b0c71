// Stand-in for Google Mobile Ads' OnAdManagerAdViewLoadedListener.
package com.google.android.gms.ads.formats;

public interface OnAdManagerAdViewLoadedListener {
    void onAdManagerAdViewLoaded(com.google.android.gms.ads.admanager.AdManagerAdView adView);
}
