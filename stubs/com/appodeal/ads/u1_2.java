// Stand-in for the Appodeal SDK's ad-unit collector (R8-renamed SDK internal).
package com.appodeal.ads;

public class u1_2 {
    public static java.util.Collection<Object> b(Object units, boolean precache) {
        return units instanceof java.util.Collection ? (java.util.Collection<Object>) units : new java.util.ArrayList<>();
    }
}
