// Stand-in for a Firebase Auth SDK internal (obfuscated name)
package com.google.android.gms.internal.firebase_auth_api;

public class zzac {

    public static boolean zzd(String value) { return value == null || value.isEmpty(); }
}
