// Stand-in for a Firebase Auth SDK internal (obfuscated name)
package com.google.android.gms.internal.firebase_auth_api;

public class zzade {

    public final String token;

    public zzade(String token, String refresh, Long expires, String type) {
        this.token = token;
    }

    public String zze() { return token; }
}
