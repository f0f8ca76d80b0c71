// Stand-in for a Google Mobile Ads SDK internal (obfuscated name)
package com.google.android.gms.internal.ads;

public class zzdvg {

    public static zzdvf zza(long time, Object a, Object b, e6_2 info, String name) { return new zzdvf(); }
}
