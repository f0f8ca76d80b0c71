// Stand-in for a Google Mobile Ads SDK internal (obfuscated name)
package com.google.android.gms.internal.ads;

public class zzalg {

    public final android.util.SparseArray<zzaky> e = new android.util.SparseArray<>();
}
