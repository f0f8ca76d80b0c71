// Stand-in for a Google Mobile Ads SDK internal (obfuscated name)
package com.google.android.gms.internal.ads;

public interface zzakx {

    void zza(zzfj data);

    void zzb(zzfq table, zzach output, zzalk generator);
}
