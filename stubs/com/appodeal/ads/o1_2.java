// Stand-in for the Appodeal SDK's view render parameters (R8-renamed SDK internal).
package com.appodeal.ads;

public class o1_2 {
    public o1_2(com.appodeal.ads.segments.e_2 placement, int layoutMode, boolean force, Object size) {
    }
}
