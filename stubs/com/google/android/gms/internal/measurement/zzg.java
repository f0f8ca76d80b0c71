// Stand-in for a Google Measurement SDK internal (obfuscated name)
package com.google.android.gms.internal.measurement;

public class zzg {

    public final java.util.HashMap<String, zzap> functions = new java.util.HashMap<>();

    public void zze(String name, zzap function) { functions.put(name, function); }
}
