// Stand-in for AppLovin's bundled ExoPlayer AudioRendererEventListener (R8-renamed): no player here,
// so the dispatcher has no listener to tell.
package com.applovin.exoplayer2.b;

public interface g_2 {
    final class a_2 {
        public static void decoderReleased(a_2 dispatcher, String decoderName) {
        }
    }
}
