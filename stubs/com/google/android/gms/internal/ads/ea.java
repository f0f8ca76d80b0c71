// Stand-in for Firestore's RemoteStore (R8-merged into this package): c = can use network,
// h = online state tracker, d() restarts the streams.
package com.google.android.gms.internal.ads;

public class ea {
    public boolean c;
    public Object h = new rd.p_2();
    public int restarts;

    public void d() {
        restarts++;
    }
}
