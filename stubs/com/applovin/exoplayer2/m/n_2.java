// Stand-in for AppLovin's bundled ExoPlayer VideoRendererEventListener (R8-renamed): no player here,
// so the dispatcher has no listener to tell.
package com.applovin.exoplayer2.m;

public interface n_2 {
    final class a_2 {
        public static void decoderReleased(a_2 dispatcher, String decoderName) {
        }

        public static void videoSizeChanged(a_2 dispatcher, o_2 videoSize) {
        }

        public static void videoCodecError(a_2 dispatcher, Exception error) {
        }
    }
}
