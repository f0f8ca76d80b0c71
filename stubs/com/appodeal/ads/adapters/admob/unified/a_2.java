// Stand-in for androidx.activity's ActivityResultContract.SynchronousResult (R8-merged into this
// package): the value.
package com.appodeal.ads.adapters.admob.unified;

public class a_2 {
    public final Object value;

    public a_2(Object value) {
        this.value = value;
    }
}
