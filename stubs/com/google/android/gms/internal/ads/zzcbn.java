// Stand-in for Google Mobile Ads' internal logger.
package com.google.android.gms.internal.ads;

/**
 * Writes straight to Logcat, tag Ads.
 */
public class zzcbn {
    public static void zzj(String message) {
        android.util.Log.w("Ads", message);
    }

    public static void zze(String message) { android.util.Log.e("Ads", message); }

    public static void zzh(String message, Throwable t) { android.util.Log.e("Ads", message, t); }
}
