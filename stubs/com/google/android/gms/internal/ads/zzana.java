// Stand-in for Google Mobile Ads' internal Volley request (SDK internal); plain bodies.
package com.google.android.gms.internal.ads;

public class zzana {
    public void zzw() {
    }

    public void zzo(Object response) {
    }

    public void zzn(Object error) {
    }

    public void zzm(String marker) {
    }

    public void zzp(String tag) {
    }

    public String zzj() { return null; }

    public void zzu(Object listener) {}
}
