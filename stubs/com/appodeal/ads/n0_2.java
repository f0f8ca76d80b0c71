// Stand-in for an Appodeal SDK internal ad unit (obfuscated name)
package com.appodeal.ads;

public class n0_2 {

    public com.explorestack.iab.vast.VastRequest t;

    public android.net.Uri s;

    public String n;
}
