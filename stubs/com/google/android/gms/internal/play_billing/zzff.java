// Stand-in for Google Play Billing's internal log-entry message; zzv() starts a builder.
package com.google.android.gms.internal.play_billing;

public class zzff {
    public final int type;

    zzff(int type) {
        this.type = type;
    }

    public static zzfe zzv() {
        return new zzfe();
    }

    @Override
    public String toString() {
        return "type=" + type;
    }
}
