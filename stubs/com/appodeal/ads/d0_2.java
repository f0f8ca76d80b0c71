// Stand-in for the Appodeal SDK's banner/MREC view controller (R8-renamed SDK internal); plain bodies.
package com.appodeal.ads;

public class d0_2 {
    public static final android.os.Handler D = new android.os.Handler(android.os.Looper.getMainLooper());
    public String q;
    public android.view.View s;
    public Object y;

    public i1_2 F(android.app.Activity activity) {
        return new i1_2();
    }

    public int G(android.app.Activity activity) {
        return 0;
    }

    public void C(android.app.Activity activity, o1_2 params, w2_2 controller) {
    }
}
