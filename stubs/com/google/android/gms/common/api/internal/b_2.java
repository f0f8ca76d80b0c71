// Stand-in for play-services-base's GoogleApiClient internals (R8-renamed; not served); plain body.
package com.google.android.gms.common.api.internal;

public class b_2 {
    public final java.util.concurrent.locks.Lock o = new java.util.concurrent.locks.ReentrantLock();

    public static void d(b_2 client) {
    }
}
