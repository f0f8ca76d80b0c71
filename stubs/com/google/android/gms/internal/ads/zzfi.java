// Stand-in for a Google Mobile Ads SDK internal (obfuscated name)
package com.google.android.gms.internal.ads;

public class zzfi {

    public final byte[] data;

    public int position;

    public zzfi(byte[] data, int limit) {
        this.data = data;
    }

    public int zzd(int bits) {
        int value = 0;
        for (int i = 0; i < bits; i++, position++) {
            value = (value << 1) | ((data[position / 8] >> (7 - position % 8)) & 1);
        }
        return value;
    }

    public void zzl(int bits) { position += bits; }
}
