// Stand-in for AppLovin's bundled ExoPlayer VideoRendererEventListener (R8-renamed): no player here,
// so the dispatcher has no listener to tell.
package com.applovin.exoplayer2.m;

public interface n_2 {
    final class a_2 {
        /** decoderReleased(name) */
        public static void j(a_2 dispatcher, String decoderName) {
        }

        /** videoSizeChanged(size) */
        public static void f(a_2 dispatcher, o_2 videoSize) {
        }

        /** videoCodecError(error) */
        public static void g(a_2 dispatcher, Exception error) {
        }
    }
}
