// Stand-in for a Facebook SDK internal task (R8-renamed); plain body.
package com.facebook;

public class e_2 {
    public void m() {
    }
}
