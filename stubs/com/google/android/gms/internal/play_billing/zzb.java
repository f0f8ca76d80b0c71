// Stand-in for Google Play Billing's internal logging helper: zzi logs info, zzj logs a warning.
package com.google.android.gms.internal.play_billing;

import android.util.Log;

public final class zzb {
    public static void zzi(String tag, String message) {
        Log.i(tag, message);
    }

    public static void zzj(String tag, String message) {
        Log.w(tag, message);
    }
}
