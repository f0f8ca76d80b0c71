// Stand-in for Tink's Bytes inside Firebase Auth: zzb = copyFrom, zzc = toByteArray.
package com.google.android.gms.internal.firebase_auth_api;

public final class zzvx {
    private final byte[] data;

    private zzvx(byte[] data) {
        this.data = data.clone();
    }

    public static zzvx zzb(byte[] data) {
        return new zzvx(data);
    }

    public final byte[] zzc() {
        return data.clone();
    }
}
