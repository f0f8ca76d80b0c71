// Stand-in for the Explorestack IAB VastView (SDK internal); plain bodies.
package com.explorestack.iab.vast.activity;

public class VastView {
    public boolean y() {
        return false;
    }

    public void L() {
    }
}
