// Stand-in for the Appodeal SDK's ad-type controller (R8-renamed SDK internal); plain bodies.
package com.appodeal.ads;

public class w2_2 {
    public final LoadCallback b = new LoadCallback();

    public w1_2 E() {
        return null;
    }

    public com.appodeal.ads.segments.e_2 D() {
        return new com.appodeal.ads.segments.e_2();
    }

    public static class LoadCallback {
        public void p(j2_2 request, p1_2 adUnit, LoadingError error) {
        }
    }
}
