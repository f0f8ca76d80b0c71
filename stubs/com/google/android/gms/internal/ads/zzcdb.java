// Stand-in for Google Mobile Ads' internal video player client (SDK internal); plain body.
package com.google.android.gms.internal.ads;

public class zzcdb {
    public void zzb(String event, String value) {
    }
}
