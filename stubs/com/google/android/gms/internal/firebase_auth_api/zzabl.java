// Stand-in for a Firebase Auth SDK internal (obfuscated name)
package com.google.android.gms.internal.firebase_auth_api;

public interface zzabl {

    void zza(String message);

    void zzb(Object result);
}
