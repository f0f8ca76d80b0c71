// Stand-in for Tink's HpkeUtil inside Firebase Auth: labels, KEM ids and the integer encoder.
package com.google.android.gms.internal.firebase_auth_api;

import java.nio.charset.StandardCharsets;

public final class zzjj {
    public static final byte[] a = "KEM".getBytes(StandardCharsets.UTF_8);
    public static final byte[] c = "HPKE-v1".getBytes(StandardCharsets.UTF_8);
    public static final byte[] zzc = zzc(2, 16);
    public static final byte[] zzd = zzc(2, 17);
    public static final byte[] zze = zzc(2, 18);

    /** The value as length big-endian bytes. */
    public static byte[] zzc(int length, int value) {
        byte[] out = new byte[length];
        for (int i = 0; i < length; i++) {
            out[i] = (byte) (value >> (8 * (length - i - 1)));
        }
        return out;
    }
}
