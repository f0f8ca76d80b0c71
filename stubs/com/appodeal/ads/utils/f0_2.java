// Stand-in for Appodeal's VAST cache listener (obfuscated name)
package com.appodeal.ads.utils;

public interface f0_2 {

    void a();

    void c(android.net.Uri uri, com.explorestack.iab.vast.VastRequest request);
}
