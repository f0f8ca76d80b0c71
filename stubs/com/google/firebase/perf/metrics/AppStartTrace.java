// Stand-in for Firebase Performance's AppStartTrace: d is the transport manager.
package com.google.firebase.perf.metrics;

public class AppStartTrace {
    public final TransportManager d = new TransportManager();

    public static class TransportManager {
        /** log(metric, state): no backend here. */
        public void d(re.e0_2 metric, re.i_2 state) {
        }
    }
}
