// Stand-in for Google Mobile Ads' internal AdManagerAdView-loaded delegate (SDK internal).
package com.google.android.gms.internal.ads;

public class zzbip {
    public com.google.android.gms.ads.formats.OnAdManagerAdViewLoadedListener c;
}
