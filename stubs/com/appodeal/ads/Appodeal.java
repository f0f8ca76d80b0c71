// Stand-in for the Appodeal SDK's Appodeal class (called members only).
package com.appodeal.ads;

public class Appodeal {
    public static String getVersion() {
        return "3.0.0";
    }
}
