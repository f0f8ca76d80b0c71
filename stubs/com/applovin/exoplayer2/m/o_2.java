// Stand-in for AppLovin's bundled ExoPlayer VideoSize (R8-renamed).
package com.applovin.exoplayer2.m;

public class o_2 {
}
