/*
 * Adapts a network native ad to Appodeal's UnifiedNativeAd, with kind 0 wrapping a Google NativeAd
 * and kind 1 a BidMachine NativeAd held in the nativeAd field. The methods rely on an order:
 * onConfigureMediaView creates the network media view, onConfigure builds the network container
 * around the Appodeal views, onRegisterForInteraction binds the ad to that container, and
 * onDestroy releases both. The container and mediaView fields carry state between these calls, and
 * every method picks its path by switching on kind.
 */
package com.appodeal.ads.adapters.admob.native_ad;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.appodeal.ads.NativeAdView;
import com.appodeal.ads.unified.UnifiedNativeAd;
import com.google.android.gms.ads.nativead.MediaView;

import io.bidmachine.nativead.NativeAd;
import io.bidmachine.nativead.view.NativeAdContentLayout;
import io.bidmachine.nativead.view.NativeMediaView;

public final class NativeAdWrapper extends UnifiedNativeAd {
    /**
     * Set by onConfigure and null until then, which onDestroy and onRegisterForInteraction check
     * before use.
     */
    public FrameLayout container;
    /**
     * Set by onConfigureMediaView; onConfigure hands whatever it holds, possibly null, to the
     * network container as the media view.
     */
    public ViewGroup mediaView;
    /**
     * 0 for the Google ad constructor, 1 for the text-field constructor.
     */
    public final int kind;
    /**
     * Holds a Google NativeAd for kind 0; for kind 1 it is cast to the BidMachine NativeAd, so it
     * must hold one before any method that uses it runs.
     */
    public Object nativeAd;

    /**
     * Builds a kind 1 wrapper from text fields and a rating only, leaving nativeAd unset, so the
     * BidMachine ad has to be assigned to that public field before use.
     */
    public NativeAdWrapper(String title, String description, String callToAction, Float rating) {
        super(title, description, callToAction, rating);
        this.kind = 1;
    }

    public NativeAdWrapper(com.google.android.gms.ads.nativead.NativeAd ad, String iconUri, String imageUri) {
        // The image URI goes to super before the icon URI. A star rating of null or
        // exactly 0 is passed as null; for example, 4.5 becomes 4.5f.
        super(ad.getHeadline(), ad.getBody(), ad.getCallToAction(), imageUri, iconUri,
                (ad.getStarRating() == null || ad.getStarRating().doubleValue() == 0.0d) ? null : Float.valueOf(ad.getStarRating().floatValue()));
        this.kind = 0;
        this.nativeAd = ad;
    }

    @Override // com.appodeal.ads.unified.UnifiedNativeAd
    public final boolean containsVideo() {
        // For kind 0 this defers to hasVideo; kind 1 asks the BidMachine ad directly, giving the
        // same result as hasVideo.
        switch (this.kind) {
            case 0:
                return hasVideo();
            default:
                return ((NativeAd) this.nativeAd).hasVideo();
        }
    }

    @Override // com.appodeal.ads.unified.UnifiedNativeAd
    public final boolean hasVideo() {
        switch (this.kind) {
            case 0:
                // Video presence comes from the ad's media content, not from the requested ad
                // type.
                return ((com.google.android.gms.ads.nativead.NativeAd) this.nativeAd).getMediaContent().hasVideoContent();
            default:
                return ((NativeAd) this.nativeAd).hasVideo();
        }
    }

    @Override // com.appodeal.ads.unified.UnifiedNativeAd
    public final void onConfigure(NativeAdView nativeAdView) {
        switch (this.kind) {
            case 0:
                super.onConfigure(nativeAdView);
                // A new Google NativeAdView is made on each call, and each Appodeal title,
                // description, icon, call-to-action and rating view is registered in its matching
                // role.
                this.container = new com.google.android.gms.ads.nativead.NativeAdView(nativeAdView.getContext());
                ((com.google.android.gms.ads.nativead.NativeAdView) this.container).setHeadlineView(nativeAdView.getTitleView());
                ((com.google.android.gms.ads.nativead.NativeAdView) this.container).setBodyView(nativeAdView.getDescriptionView());
                ((com.google.android.gms.ads.nativead.NativeAdView) this.container).setIconView(nativeAdView.getNativeIconView());
                ((com.google.android.gms.ads.nativead.NativeAdView) this.container).setCallToActionView(nativeAdView.getCallToActionView());
                ((com.google.android.gms.ads.nativead.NativeAdView) this.container).setStarRatingView(nativeAdView.getRatingView());
                com.google.android.gms.ads.nativead.NativeAdView googleAdView = (com.google.android.gms.ads.nativead.NativeAdView) this.container;
                MediaView mediaView = (MediaView) this.mediaView;
                googleAdView.setMediaView(mediaView);
                // The finished container is handed back to the Appodeal view. The kind 1 branch
                // mirrors this with a BidMachine content layout, which also receives the provider
                // view.
                nativeAdView.configureContainer(googleAdView);
                break;
            default:
                super.onConfigure(nativeAdView);
                this.container = new NativeAdContentLayout(nativeAdView.getContext());
                ((NativeAdContentLayout) this.container).setTitleView(nativeAdView.getTitleView());
                ((NativeAdContentLayout) this.container).setDescriptionView(nativeAdView.getDescriptionView());
                ((NativeAdContentLayout) this.container).setIconView(nativeAdView.getNativeIconView());
                ((NativeAdContentLayout) this.container).setCallToActionView(nativeAdView.getCallToActionView());
                ((NativeAdContentLayout) this.container).setRatingView(nativeAdView.getRatingView());
                ((NativeAdContentLayout) this.container).setProviderView(nativeAdView.getProviderView());
                NativeAdContentLayout nativeAdContentLayout = (NativeAdContentLayout) this.container;
                NativeMediaView nativeMediaView = (NativeMediaView) this.mediaView;
                nativeAdContentLayout.setMediaView(nativeMediaView);
                nativeAdView.configureContainer(nativeAdContentLayout);
                break;
        }
    }

    @Override // com.appodeal.ads.unified.UnifiedNativeAd
    public final boolean onConfigureMediaView(com.appodeal.ads.NativeMediaView nativeMediaView) {
        switch (this.kind) {
            case 0:
                this.mediaView = new MediaView(nativeMediaView.getContext());
                // The media view fills the parent and is centred in it. Existing children are
                // removed first, so repeated calls leave one media view.
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                nativeMediaView.removeAllViews();
                nativeMediaView.addView((MediaView) this.mediaView, layoutParams);
                // Returns true in both branches, whatever the ad holds.
                return true;
            default:
                // Same layout as kind 0, with a BidMachine media view in place of the Google one.
                this.mediaView = new NativeMediaView(nativeMediaView.getContext());
                RelativeLayout.LayoutParams mediaParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                mediaParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                nativeMediaView.removeAllViews();
                nativeMediaView.addView((NativeMediaView) this.mediaView, mediaParams);
                return true;
        }
    }

    @Override
    public final void onDestroy() {
        switch (this.kind) {
            case 0:
                super.onDestroy();
                ((com.google.android.gms.ads.nativead.NativeAd) this.nativeAd).destroy();
                com.google.android.gms.ads.nativead.NativeAdView nativeAdView = (com.google.android.gms.ads.nativead.NativeAdView) this.container;
                if (nativeAdView != null) {
                    nativeAdView.destroy();
                }
                break;
            default:
                super.onDestroy();
                ((NativeAd) this.nativeAd).destroy();
                NativeAdContentLayout nativeAdContentLayout = (NativeAdContentLayout) this.container;
                if (nativeAdContentLayout != null) {
                    nativeAdContentLayout.destroy();
                }
                break;
        }
    }

    @Override // com.appodeal.ads.unified.UnifiedNativeAd
    public final void onRegisterForInteraction(NativeAdView nativeAdView) {
        switch (this.kind) {
            case 0:
                super.onRegisterForInteraction(nativeAdView);
                com.google.android.gms.ads.nativead.NativeAdView googleAdView = (com.google.android.gms.ads.nativead.NativeAdView) this.container;
                if (googleAdView != null) {
                    // Binding happens only after onConfigure has built the container; without it,
                    // this call does nothing beyond the base method.
                    googleAdView.setNativeAd((com.google.android.gms.ads.nativead.NativeAd) this.nativeAd);
                }
                break;
            default:
                super.onRegisterForInteraction(nativeAdView);
                NativeAdContentLayout nativeAdContentLayout = (NativeAdContentLayout) this.container;
                if (nativeAdContentLayout != null) {
                    // The BidMachine layout is first bound to the ad, then registered for
                    // interaction with the same ad.
                    nativeAdContentLayout.bind((NativeAd) this.nativeAd);
                    ((NativeAdContentLayout) this.container).registerViewForInteraction((NativeAd) this.nativeAd);
                }
                break;
        }
    }
}
