// Stand-in for a Google Mobile Ads SDK internal (obfuscated name)
package com.google.android.gms.internal.ads;

public class zzanm {

    public static boolean zzb;

    public static void zza(String format, Object[] args) {}

    public static void zzb(String format, Object[] args) {}

    public static void zzd(String format, Object[] args) {}
}
