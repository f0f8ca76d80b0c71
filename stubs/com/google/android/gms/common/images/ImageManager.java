// Stand-in for play-services-base's ImageManager (not served).
package com.google.android.gms.common.images;

public class ImageManager {
    public final android.os.Handler b = new android.os.Handler(android.os.Looper.getMainLooper());
}
