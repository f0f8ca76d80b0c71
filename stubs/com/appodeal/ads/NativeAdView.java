// Stand-in for the Appodeal SDK's NativeAdView: the app's native-ad layout with its asset views.
package com.appodeal.ads;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    private View titleView;
    private View descriptionView;
    private View nativeIconView;
    private View callToActionView;
    private View ratingView;
    private View providerView;

    public NativeAdView(Context context) {
        super(context);
    }

    public View getTitleView() {
        return titleView;
    }

    public View getDescriptionView() {
        return descriptionView;
    }

    public View getNativeIconView() {
        return nativeIconView;
    }

    public View getCallToActionView() {
        return callToActionView;
    }

    public View getRatingView() {
        return ratingView;
    }

    public View getProviderView() {
        return providerView;
    }

    /** Puts the network's ad container in this view. */
    public void configureContainer(FrameLayout container) {
        removeAllViews();
        addView(container);
    }
}
