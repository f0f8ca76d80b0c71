// Stand-in for play-services-base's GoogleApiManager client runner (not served); plain body.
package com.google.android.gms.common.api.internal;

public class zabq {
    public void f() {
    }
}
