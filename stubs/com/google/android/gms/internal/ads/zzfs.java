// Stand-in for a Google Mobile Ads SDK internal (obfuscated name)
package com.google.android.gms.internal.ads;

public class zzfs {

    public static boolean zzF(Object a, Object b) { return java.util.Objects.equals(a, b); }
}
