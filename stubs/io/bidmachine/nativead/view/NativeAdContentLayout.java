// Stand-in for BidMachine's NativeAdContentLayout: keeps the asset views it is given.
package io.bidmachine.nativead.view;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import io.bidmachine.nativead.NativeAd;

public class NativeAdContentLayout extends FrameLayout {
    public View titleView;
    public View descriptionView;
    public View iconView;
    public View callToActionView;
    public View ratingView;
    public View providerView;
    public NativeMediaView mediaView;
    public NativeAd nativeAd;

    public NativeAdContentLayout(Context context) {
        super(context);
    }

    public void setTitleView(View view) {
        titleView = view;
    }

    public void setDescriptionView(View view) {
        descriptionView = view;
    }

    public void setIconView(View view) {
        iconView = view;
    }

    public void setCallToActionView(View view) {
        callToActionView = view;
    }

    public void setRatingView(View view) {
        ratingView = view;
    }

    public void setProviderView(View view) {
        providerView = view;
    }

    public void setMediaView(NativeMediaView view) {
        mediaView = view;
    }

    public void bind(NativeAd ad) {
        nativeAd = ad;
    }

    public void registerViewForInteraction(NativeAd ad) {
        nativeAd = ad;
    }

    public void destroy() {
        nativeAd = null;
        removeAllViews();
    }
}
