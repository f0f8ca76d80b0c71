// Stand-in for a Google Mobile Ads SDK internal (obfuscated name)
package com.google.android.gms.internal.ads;

public class zzchc {

    public void c(java.util.Map params, java.util.List handlers, String path) {}
}
