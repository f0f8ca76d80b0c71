// Stand-in for the Appodeal SDK's ad request (R8-renamed SDK internal); plain body.
package com.appodeal.ads;

public class j2_2 {
    public Object a;
    public Object b;
    public Object h;

    public boolean l(Object placement) {
        return false;
    }
}
