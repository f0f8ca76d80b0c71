// Stand-in for Criteo's CriteoNativeLoader: hands a received ad to its listener (b is R8's accessor).
package com.criteo.publisher.advancednative;

public class CriteoNativeLoader {
    public interface Listener {
        void onAdReceived(CriteoNativeAd nativeAd);
    }

    public Listener listener;

    public static void b(CriteoNativeLoader loader, CriteoNativeAd nativeAd) {
        if (loader.listener != null) {
            loader.listener.onAdReceived(nativeAd);
        }
    }
}
