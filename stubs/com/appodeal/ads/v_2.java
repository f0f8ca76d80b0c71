// Stand-in for the Appodeal SDK's settings flags (R8-renamed SDK internal).
package com.appodeal.ads;

public class v_2 {
    public static boolean l;
}
