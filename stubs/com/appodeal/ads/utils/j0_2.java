// Stand-in for the Appodeal SDK's handled-event callback (R8-renamed SDK internal).
package com.appodeal.ads.utils;

public interface j0_2 {
    void onHandled();
}
