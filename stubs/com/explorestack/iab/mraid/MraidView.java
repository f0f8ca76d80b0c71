// Stand-in for the Explorestack IAB renderer's MraidView used by Appodeal (SDK internal); plain bodies.
package com.explorestack.iab.mraid;

public class MraidView implements ui.CountdownListener {
    public static int U;
    public final Progress Q = new Progress();
    public boolean K;
    public boolean H;
    public float C;
    public String z;

    public void o(android.view.View view) {
    }

    public void q() {
    }

    public void l(String content) {
    }

    public static class Progress {
        public void i(float percent, int elapsedSeconds, int totalSeconds) {
        }

        public void g() {
        }
    }
}
