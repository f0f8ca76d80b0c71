// Stand-in for Google Mobile Ads' NativeAdOptions.
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.VideoOptions;

public final class NativeAdOptions {
    public final boolean returnUrlsForImageAssets;
    public final boolean requestMultipleImages;
    public final int mediaAspectRatio;
    public final VideoOptions videoOptions;

    private NativeAdOptions(Builder builder) {
        returnUrlsForImageAssets = builder.returnUrlsForImageAssets;
        requestMultipleImages = builder.requestMultipleImages;
        mediaAspectRatio = builder.mediaAspectRatio;
        videoOptions = builder.videoOptions;
    }

    public static final class Builder {
        private boolean returnUrlsForImageAssets;
        private boolean requestMultipleImages;
        private int mediaAspectRatio = 1;
        private VideoOptions videoOptions;

        public Builder setReturnUrlsForImageAssets(boolean value) {
            returnUrlsForImageAssets = value;
            return this;
        }

        public Builder setRequestMultipleImages(boolean value) {
            requestMultipleImages = value;
            return this;
        }

        public Builder setMediaAspectRatio(int value) {
            mediaAspectRatio = value;
            return this;
        }

        public Builder setVideoOptions(VideoOptions value) {
            videoOptions = value;
            return this;
        }

        public NativeAdOptions build() {
            return new NativeAdOptions(this);
        }
    }
}
