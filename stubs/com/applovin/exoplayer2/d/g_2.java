// Stand-in for AppLovin's bundled ExoPlayer DrmSessionEventListener (R8-renamed): no player here,
// so the dispatcher has no listener to tell.
package com.applovin.exoplayer2.d;

public interface g_2 {
    final class a_2 {
        public static void drmSessionAcquired(a_2 dispatcher, g_2 listener, int state) {
        }
    }
}
