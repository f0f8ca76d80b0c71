// Stand-in for static helpers R8 merged into the Appodeal event service (Guava checkNotNull, a background executor).
package com.appodeal.ads.services.event_service.internal;

public class f_2 {
    private static final java.util.concurrent.ExecutorService executor = java.util.concurrent.Executors.newSingleThreadExecutor();

    public static Object checkNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name);
        }
        return value;
    }

    public static void y(Runnable task) {
        executor.execute(task);
    }

    public static com.google.android.gms.common.api.Status U(String error) { return new com.google.android.gms.common.api.Status(17499, error); }
}
