// Stand-in for the Appodeal crash hunter's state (R8-renamed SDK internal).
package com.appodeal.ads.services.crash_hunter.internal;

public class a_2 {
    public java.util.concurrent.atomic.AtomicLong h = new java.util.concurrent.atomic.AtomicLong();
    public final java.util.concurrent.atomic.AtomicBoolean i = new java.util.concurrent.atomic.AtomicBoolean();
}
