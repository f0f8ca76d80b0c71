// Stand-in for a Google Mobile Ads SDK internal (obfuscated name)
package com.google.android.gms.internal.ads;

public class zztt {

    public zzut zze(Object id) { return new zzut(); }

    public zzrl zzc(Object id) { return new zzrl(); }

    public long zzx(Object id, long time, zzuk period) { return time; }

    public zzuk zzy(Object id, zzuk period) { return period; }

    public int zzw(Object id, int index) { return index; }

    public zzut zzf(int index, zzuk period) { zzut u = new zzut(); u.zzb = period; return u; }

    public zzrl zzd(int index, zzuk period) { zzrl r = new zzrl(); r.zzb = period; return r; }
}
