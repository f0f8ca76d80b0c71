// Stand-in for the Appodeal SDK's dex integration state (R8-renamed SDK internal).
package com.appodeal.ads.utils;

public class z_2 {
    public boolean g;
    public boolean f;
    public String c = "";
    public java.util.List<com.appodeal.ads.a1_2> a = new java.util.ArrayList<>();
}
