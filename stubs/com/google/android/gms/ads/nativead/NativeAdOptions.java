// Stand-in for Google Mobile Ads' NativeAdOptions.
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.VideoOptions;

/**
 * Every builder setting is dropped, so the built options carry nothing.
 */
public final class NativeAdOptions {
    private NativeAdOptions(Builder builder) {
    }

    public static final class Builder {
        public Builder setReturnUrlsForImageAssets(boolean value) {
            return this;
        }

        public Builder setRequestMultipleImages(boolean value) {
            return this;
        }

        public Builder setMediaAspectRatio(int value) {
            return this;
        }

        public Builder setVideoOptions(VideoOptions value) {
            return this;
        }

        public NativeAdOptions build() {
            return new NativeAdOptions(this);
        }
    }
}
