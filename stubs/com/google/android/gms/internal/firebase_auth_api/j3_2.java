// Stand-in for Tink's HpkeKemPrivateKey inside Firebase Auth (R8-renamed): private and public key bytes.
package com.google.android.gms.internal.firebase_auth_api;

public interface j3_2 {
    zzvx zza();

    zzvx zzb();
}
