// Stand-in for a Google Mobile Ads SDK internal (obfuscated name)
package com.google.android.gms.internal.ads;

public class zzut {

    public zzuk zzb;

    public void zzc(zzug data) {}

    public void zzd(zzub info, zzug data) {}

    public void zze(zzub info, zzug data) {}

    public void zzf(zzub info, zzug data, java.io.IOException error, boolean canceled) {}

    public void zzg(zzub info, zzug data) {}
}
