// Stand-in for Tink's Bytes.concat inside Firebase Auth.
package com.google.android.gms.internal.firebase_auth_api;

import java.io.ByteArrayOutputStream;

public final class zzum {
    public static byte[] zzb(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] part : parts) {
            out.write(part, 0, part.length);
        }
        return out.toByteArray();
    }
}
