// Stand-in for Google Play Billing's internal log-entry builder: zzj sets the type, zzc builds.
package com.google.android.gms.internal.play_billing;

public class zzfe {
    private int type;

    public zzfe zzj(int type) {
        this.type = type;
        return this;
    }

    public Object zzc() {
        return new zzff(type);
    }
}
