// Stand-in for a Google Mobile Ads SDK internal (obfuscated name)
package com.google.android.gms.internal.ads;

public class zzdvc {

    public static zzdvb zza(long time, Object a, Object b, e6_2 info, String name) { return new zzdvb(); }
}
