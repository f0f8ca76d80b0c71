// Stand-in for the Explorestack IAB countdown view (R8-renamed SDK internal); plain bodies.
package com.explorestack.iab.mraid;

public class a_2 extends android.view.View {
    public Updater e;
    public Timing c = new Timing();
    public ui.CountdownListener g;

    public a_2(android.content.Context context) {
        super(context);
    }

    public void d() {
    }

    public interface Updater {
        void update(int percent, int secondsLeft);
    }

    public static class Timing {
        public long elapsed;
        public long duration;
        public float closeDelay;
    }
}
