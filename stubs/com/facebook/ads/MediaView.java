// Stand-in for Facebook Audience Network's MediaView (ads SDK not served).
package com.facebook.ads;

/**
 * An empty frame layout that only keeps itself and any attached component API in fields.
 */
public class MediaView extends android.widget.FrameLayout {
    public Object mAdComponentViewApi;
    public com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory.MediaViewApi mMediaViewApi;
    public android.view.View mConstructorParams;

    public MediaView(android.content.Context context) {
        super(context);
        mConstructorParams = this;
    }

    public void attachAdComponentViewApi(Object api) {
        mAdComponentViewApi = api;
    }
}
