// Stand-in for Facebook Audience Network's dynamic loader (ads SDK not served); plain bodies.
package com.facebook.ads.internal.dynamicloading;

public class DynamicLoaderFactory {
    public static DynamicLoaderFactory makeLoader(android.content.Context context) {
        return new DynamicLoaderFactory();
    }

    public MediaViewApi createMediaViewApi() {
        return new MediaViewApi();
    }

    public static class MediaViewApi {
        public void initialize(android.view.View params, com.facebook.ads.MediaView view) {
        }
    }
}
