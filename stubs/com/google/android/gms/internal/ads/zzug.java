// Stand-in for a Google Mobile Ads SDK internal (obfuscated name)
package com.google.android.gms.internal.ads;

public class zzug {

    public final Object zza;

    public final Object zzb;

    public final long zzc;

    public final long zzd;

    public zzug(int dataType, Object zza, Object zzb, int reason, Object data, long zzc, long zzd) {
        this.zza = zza;
        this.zzb = zzb;
        this.zzc = zzc;
        this.zzd = zzd;
    }
}
