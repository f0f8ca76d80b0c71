// Stand-in for a Google Mobile Ads SDK internal (obfuscated name)
package com.google.android.gms.internal.ads;

public class zzfj {

    public byte[] data = new byte[0];

    public int position;

    public int zzl() { return data[position++] & 255; }

    public void zzH(int bytes) { position += bytes; }

    public int zza() { return data.length - position; }

    public void zzB(zzfi target, int length) { System.arraycopy(data, position, target.data, 0, length); position += length; target.position = 0; }
}
