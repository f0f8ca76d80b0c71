// Stand-in for an Appodeal SDK internal ad loader (obfuscated name)
package com.appodeal.ads;

public class f1_2 {

    public int u;

    public void p() {}
}
