// Stand-in for Tink's EllipticCurves inside Firebase Auth: zzi = curve spec, zzg = private key,
// zzh = public key from an encoded point, zzf = ECDH shared secret. Curves 1..3 are P-256/384/521.
package com.google.android.gms.internal.firebase_auth_api;

import java.math.BigInteger;
import java.security.AlgorithmParameters;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.ECPrivateKeySpec;
import java.security.spec.ECPublicKeySpec;
import java.util.Arrays;
import javax.crypto.KeyAgreement;

public final class zzut {
    public static ECParameterSpec zzi(int curve) throws GeneralSecurityException {
        AlgorithmParameters params = AlgorithmParameters.getInstance("EC");
        params.init(new ECGenParameterSpec(curve == 1 ? "secp256r1" : curve == 2 ? "secp384r1" : "secp521r1"));
        return params.getParameterSpec(ECParameterSpec.class);
    }

    public static ECPrivateKey zzg(int curve, byte[] key) throws GeneralSecurityException {
        return (ECPrivateKey) KeyFactory.getInstance("EC").generatePrivate(new ECPrivateKeySpec(new BigInteger(1, key), zzi(curve)));
    }

    /** Uncompressed point encoding only (0x04 || x || y). */
    public static ECPublicKey zzh(ECParameterSpec spec, int format, byte[] point) throws GeneralSecurityException {
        // The format argument is ignored and the leading byte is not checked here, while Tink's
        // point decoding checks both and also that the point lies on the curve.
        int size = (point.length - 1) / 2;
        BigInteger x = new BigInteger(1, Arrays.copyOfRange(point, 1, 1 + size));
        BigInteger y = new BigInteger(1, Arrays.copyOfRange(point, 1 + size, point.length));
        return (ECPublicKey) KeyFactory.getInstance("EC").generatePublic(new ECPublicKeySpec(new ECPoint(x, y), spec));
    }

    public static byte[] zzf(ECPrivateKey privateKey, ECPublicKey publicKey) throws GeneralSecurityException {
        KeyAgreement agreement = KeyAgreement.getInstance("ECDH");
        agreement.init(privateKey);
        agreement.doPhase(publicKey, true);
        return agreement.generateSecret();
    }
}
