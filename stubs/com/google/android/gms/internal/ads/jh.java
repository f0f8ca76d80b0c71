// Stand-in for an R8-merged ad SDK web view holder and its semaphore.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Semaphore;

public class jh {
    public Object semaphore = new Semaphore(1);
}
