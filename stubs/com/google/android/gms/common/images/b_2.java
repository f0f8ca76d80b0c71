// Stand-in for play-services-base's ImageManager bitmap hand-over runnable (R8-renamed).
package com.google.android.gms.common.images;

/**
 * run just counts down the latch, dropping the bitmap.
 */
public class b_2 implements Runnable {
    public final java.util.concurrent.CountDownLatch latch;

    public b_2(ImageManager manager, android.net.Uri uri, android.graphics.Bitmap bitmap, java.util.concurrent.CountDownLatch latch) {
        this.latch = latch;
    }

    @Override
    public void run() {
        latch.countDown();
    }
}
