// Stand-in for a Google Mobile Ads SDK internal (obfuscated name)
package com.google.android.gms.internal.ads;

public class zzbrj {

    public void zzf(Object error) throws android.os.RemoteException {}

    public void zze(String message) throws android.os.RemoteException {}

    public void zzg(zzbqx mapper) throws android.os.RemoteException {}
}
