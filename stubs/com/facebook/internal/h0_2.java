// Stand-in for the Facebook SDK's Logger (R8-renamed).
package com.facebook.internal;

public class h0_2 {
    public static final java.util.HashMap b = new java.util.HashMap();
}
