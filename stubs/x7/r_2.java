// Stand-in for datatransport's TransportRuntime (R8-renamed): d is the uploader; nothing is sent here.
package x7;

public class r_2 {
    private static final r_2 INSTANCE = new r_2();
    public final Uploader d = new Uploader();

    public static r_2 a() {
        return INSTANCE;
    }

    public static class Uploader {
        /** Upload(transport, attempt): no backend here. */
        public void a(Object transport, int attemptNumber) {
        }
    }
}
