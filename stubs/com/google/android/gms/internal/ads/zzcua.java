// Stand-in for a Google Mobile Ads SDK internal (obfuscated name)
package com.google.android.gms.internal.ads;

public class zzcua implements Runnable {

    public zzcua(zzcug task) {
    }

    public void run() {}
}
