// Stand-in for the Appodeal SDK's ad-activity check (R8-renamed SDK internal).
package com.appodeal.ads.utils;

public class n_2 {
    public static boolean c(android.app.Activity activity) {
        return false;
    }
}
