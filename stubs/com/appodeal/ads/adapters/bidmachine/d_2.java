// Stand-in for the Appodeal BidMachine adapter's initializer state (R8-renamed).
package com.appodeal.ads.adapters.bidmachine;

public class d_2 {
    public boolean c;
    public final java.util.List<c_2> a = new java.util.ArrayList<>();
}
