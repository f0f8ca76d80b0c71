// Stand-in for datatransport's TransportRuntime (R8-renamed): nothing is sent here.
package x7;

public class r_2 {
    private static final r_2 INSTANCE = new r_2();
    public final Uploader uploader = new Uploader();

    public static r_2 getInstance() {
        return INSTANCE;
    }

    public static class Uploader {
        /** No backend here. */
        public void logAndUpdateState(Object transportContext, int attemptNumber) {
        }
    }
}
