// Stand-in for the Appodeal SDK's dex loader (R8-renamed SDK internal); plain body.
package com.appodeal.ads.utils;

public class a0_2 {
    public static void b(android.content.Context context, z_2 state) throws java.io.FileNotFoundException {
    }
}
