// Stand-in for BidMachine's NativeAd: a blank ad without video.
package io.bidmachine.nativead;

public class NativeAd {
    public boolean hasVideo() {
        return false;
    }

    public void destroy() {
    }
}
