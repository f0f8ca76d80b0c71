// Stand-in for a Facebook SDK internal task (R8-renamed); plain body.
package com.facebook.internal;

public class o_2 {
    public static void h(o_2 task) {
    }
}
