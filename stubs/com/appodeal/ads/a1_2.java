// Stand-in for the Appodeal SDK's integration-check listener (R8-renamed SDK internal).
package com.appodeal.ads;

public interface a1_2 {
    void a(boolean loaded);
}
