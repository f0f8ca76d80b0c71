// Stand-in for BidMachine's NativeAdContentLayout: keeps the asset views it is given.
package io.bidmachine.nativead.view;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import io.bidmachine.nativead.NativeAd;

/**
 * Setters ignore their views here; BidMachine keeps them and fills them from the ad.
 */
public class NativeAdContentLayout extends FrameLayout {
    public NativeAdContentLayout(Context context) {
        super(context);
    }

    public void setTitleView(View view) {
    }

    public void setDescriptionView(View view) {
    }

    public void setIconView(View view) {
    }

    public void setCallToActionView(View view) {
    }

    public void setRatingView(View view) {
    }

    public void setProviderView(View view) {
    }

    public void setMediaView(NativeMediaView view) {
    }

    public void bind(NativeAd ad) {
    }

    public void registerViewForInteraction(NativeAd ad) {
    }

    public void destroy() {
        removeAllViews();
    }
}
