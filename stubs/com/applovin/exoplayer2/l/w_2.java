// Stand-in for AppLovin's bundled ExoPlayer NetworkTypeObserver (R8-renamed): tells a listener the
// current network type.
package com.applovin.exoplayer2.l;

public class w_2 {
    public int networkType;

    public interface b_2 {
        void onNetworkTypeChanged(int networkType);
    }

    public static void a(w_2 observer, b_2 listener) {
        listener.onNetworkTypeChanged(observer.networkType);
    }
}
