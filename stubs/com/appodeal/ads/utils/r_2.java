// Stand-in for the Appodeal SDK's utility task (R8-renamed SDK internal); plain body.
package com.appodeal.ads.utils;

public class r_2 {
    public static void c(r_2 task) {
    }
}
