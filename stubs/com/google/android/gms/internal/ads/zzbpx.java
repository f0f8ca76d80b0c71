// Stand-in for a Google Mobile Ads SDK internal (obfuscated name)
package com.google.android.gms.internal.ads;

public class zzbpx {

    public void zzh(Object error) throws android.os.RemoteException {}

    public void zzi(int code, String message) throws android.os.RemoteException {}

    public void zzg(int code) throws android.os.RemoteException {}

    public void zzo() throws android.os.RemoteException {}
}
