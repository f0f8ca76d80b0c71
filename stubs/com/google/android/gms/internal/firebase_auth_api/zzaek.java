// Stand-in for a Firebase Auth SDK internal (obfuscated name)
package com.google.android.gms.internal.firebase_auth_api;

public class zzaek {

    public String zzf() { return null; }

    public String zzd() { return null; }

    public String zze() { return null; }

    public String zzc() { return null; }

    public String zzg() { return null; }

    public long zzb() { return 0; }
}
