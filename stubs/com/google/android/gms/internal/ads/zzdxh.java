// Stand-in for a Google Mobile Ads SDK internal (obfuscated name)
package com.google.android.gms.internal.ads;

public class zzdxh {

    public Sink f = new Sink();

    public static class Sink {
        public void zzk(String value) {
        }
    }
}
