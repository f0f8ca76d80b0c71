// Stand-in for Firebase Performance's AppStartTrace and its transport manager.
package com.google.firebase.perf.metrics;

public class AppStartTrace {
    public final TransportManager transportManager = new TransportManager();

    public static class TransportManager {
        /** No backend here. */
        public void log(re.e0_2 metric, re.i_2 state) {
        }
    }
}
