// Stand-in for the Appodeal SDK's ad-unit list (R8-renamed SDK internal).
package com.appodeal.ads;

public class q1_2 extends java.util.ArrayList<Object> {
    public q1_2(byte tag, int capacity) {
        super(capacity);
    }
}
