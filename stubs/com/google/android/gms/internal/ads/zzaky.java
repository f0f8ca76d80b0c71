// Stand-in for a Google Mobile Ads SDK internal (obfuscated name)
package com.google.android.gms.internal.ads;

public class zzaky {

    public zzaky(app.common.ProgramMapReader reader) {
    }
}
