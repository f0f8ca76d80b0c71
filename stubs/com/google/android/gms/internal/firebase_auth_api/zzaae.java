// Stand-in for a Firebase Auth SDK internal (obfuscated name)
package com.google.android.gms.internal.firebase_auth_api;

public class zzaae {

    public void zzg(com.google.android.gms.common.api.Status status, com.google.firebase.auth.PhoneAuthCredential credential) {}

    public void zzd() {}

    public void zzh(com.google.android.gms.common.api.Status status) {}
}
