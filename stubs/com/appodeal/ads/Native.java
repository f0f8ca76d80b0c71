// Stand-in for the Appodeal SDK's Native (only its NativeAdType enum is used).
package com.appodeal.ads;

public class Native {
    public enum NativeAdType {
        Auto, NoVideo, Video
    }
}
