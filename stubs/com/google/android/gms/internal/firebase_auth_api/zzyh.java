// Stand-in for a Firebase Auth SDK internal (obfuscated name)
package com.google.android.gms.internal.firebase_auth_api;

public class zzyh {

    public static void b(zzyh api, zzade token, String provider, String phone, zzaae callback, zzabl listener) {}

    public static void d(zzaae callback, zzabl listener, zzade token, zzadq request, zzyh api) {}
}
