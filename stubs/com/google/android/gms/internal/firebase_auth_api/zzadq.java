// Stand-in for a Firebase Auth SDK internal (obfuscated name)
package com.google.android.gms.internal.firebase_auth_api;

public class zzadq {

    public void zze(String value) {}

    public void zzd(String value) {}

    public void zzg(String value) {}
}
