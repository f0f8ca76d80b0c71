// Stand-in for Google Mobile Ads' internal Volley response (SDK internal).
package com.google.android.gms.internal.ads;

public class zzang {
    public Object zza;
    public Object zzc;
    public boolean zzd;

    public boolean zzc() {
        return zzc == null;
    }

    public zzamj zzb;
}
