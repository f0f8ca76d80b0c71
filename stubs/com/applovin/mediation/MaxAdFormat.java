// Stand-in for the AppLovin MAX MaxAdFormat: the banner format and its adaptive size in dp.
package com.applovin.mediation;

import android.content.Context;

import com.applovin.sdk.AppLovinSdkUtils;

public class MaxAdFormat {
    public static final MaxAdFormat BANNER = new MaxAdFormat(320, 50);

    private final AppLovinSdkUtils.Size size;

    private MaxAdFormat(int width, int height) {
        this.size = new AppLovinSdkUtils.Size(width, height);
    }

    public AppLovinSdkUtils.Size getAdaptiveSize(Context context) {
        return size;
    }

    public AppLovinSdkUtils.Size getAdaptiveSize(int widthDp, Context context) {
        return size;
    }
}
