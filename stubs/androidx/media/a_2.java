// Stand-in for androidx.media's MediaBrowserServiceCompat.ConnectionRecord (R8-renamed; androidx.media is not in the build).
package androidx.media;

public class a_2 {
    public Service d = new Service();
    public Callbacks b = new Callbacks();

    public static class Service {
        public final java.util.Map<android.os.IBinder, a_2> d = new java.util.HashMap<>();
    }

    public static class Callbacks {
        public Object d;
    }
}
