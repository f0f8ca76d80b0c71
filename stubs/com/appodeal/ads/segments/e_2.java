// Stand-in for the Appodeal SDK's placement (R8-renamed SDK internal).
package com.appodeal.ads.segments;

public class e_2 {
    public Object b;
}
