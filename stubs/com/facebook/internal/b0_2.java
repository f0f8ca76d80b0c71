// Stand-in for the Facebook SDK's FileLruCache (R8-renamed); only held.
package com.facebook.internal;

public class b0_2 {
    // TaskRunner kind 13 (trim): e = lock, d = trim pending, c = directory, b = limits.
    public final Object e = new Object();
    public boolean d;
    public java.io.File c;
    public final Object b = new Object();
}
