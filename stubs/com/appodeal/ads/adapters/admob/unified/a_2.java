// Stand-in for androidx.activity's ActivityResultContract.SynchronousResult (R8-merged into this
// package): a = the value.
package com.appodeal.ads.adapters.admob.unified;

public class a_2 {
    public final Object a;

    public a_2(Object value) {
        this.a = value;
    }
}
