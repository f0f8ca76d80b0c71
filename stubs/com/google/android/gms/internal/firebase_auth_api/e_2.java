// Stand-in for Tink's HkdfHpkeKdf inside Firebase Auth (R8-renamed): HKDF extract and expand (RFC 5869).
package com.google.android.gms.internal.firebase_auth_api;

import java.security.GeneralSecurityException;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class e_2 {
    public final String macAlgorithm;

    public e_2(String macAlgorithm, int unused) {
        this.macAlgorithm = macAlgorithm;
    }

    public final byte[] extract(byte[] ikm, byte[] salt) throws GeneralSecurityException {
        Mac mac = Mac.getInstance(macAlgorithm);
        mac.init(new SecretKeySpec(salt == null || salt.length == 0 ? new byte[mac.getMacLength()] : salt, macAlgorithm));
        return mac.doFinal(ikm);
    }

    public final byte[] expand(byte[] prk, byte[] info, int length) throws GeneralSecurityException {
        Mac mac = Mac.getInstance(macAlgorithm);
        mac.init(new SecretKeySpec(prk, macAlgorithm));
        byte[] out = new byte[length];
        byte[] block = new byte[0];
        // Unlike RFC 5869, which caps length at 255 times the MAC length, this stub has no such
        // check.
        for (int pos = 0, i = 1; pos < length; i++) {
            mac.update(block);
            mac.update(info);
            mac.update((byte) i);
            block = mac.doFinal();
            int n = Math.min(block.length, length - pos);
            System.arraycopy(block, 0, out, pos, n);
            pos += n;
        }
        return out;
    }
}
