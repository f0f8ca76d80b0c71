// Stand-in for Tink's HpkeKem inside Firebase Auth (R8-renamed): decapsulate and KEM id.
package com.google.android.gms.internal.firebase_auth_api;

import java.security.GeneralSecurityException;

public interface i3_2 {
    byte[] decapsulate(byte[] encapsulatedKey, j3_2 recipientKey) throws GeneralSecurityException;

    byte[] zzb();
}
