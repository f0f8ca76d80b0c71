// Stand-in for Google Mobile Ads' internal video player (SDK internal).
package com.google.android.gms.internal.ads;

public class zzcda {
    public zzcdb p;
}
