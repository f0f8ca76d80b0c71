// Stand-in for the Appodeal SDK's activity holder / close callback (R8-renamed SDK internal).
package com.appodeal.ads;

public class z0_2 {
    public Object c;

    public z0_2(android.app.Activity activity) {
        this.c = activity;
    }

    public z0_2(Runnable onClose) {
        this.c = onClose;
    }
}
