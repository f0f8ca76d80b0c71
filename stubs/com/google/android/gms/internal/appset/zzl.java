// Stand-in for play-services-appset's app-set id store (not served); plain bodies.
package com.google.android.gms.internal.appset;

public class zzl {
    public Object a;

    public long zza() {
        return -1L;
    }

    public static void zze(Object store) {
    }
}
