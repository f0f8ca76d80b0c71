// Stand-in for Volley's DefaultRetryPolicy (R8-repackaged under this name): a = current timeout, b = retry count.
package com.google.android.gms.internal.ads;

public class j {
    public int a;
    public int b;

    public j(int initialTimeoutMs) {
        this.a = initialTimeoutMs;
    }
}
