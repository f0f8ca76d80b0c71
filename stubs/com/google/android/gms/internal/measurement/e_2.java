// Stand-in for a Google Measurement SDK internal (obfuscated name)
package com.google.android.gms.internal.measurement;

public interface e_2 {

    zzg a(zzap task);
}
