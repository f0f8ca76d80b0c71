// Stand-in for Google Mobile Ads' NativeAd. The stand-in's loader hands out a blank ad: no assets,
// no video.
package com.google.android.gms.ads.nativead;

import android.net.Uri;

import com.google.android.gms.ads.MediaContent;

import java.util.Collections;
import java.util.List;

/**
 * Unlike a loaded SDK ad, every asset is null or empty and media has no video.
 */
public class NativeAd {
    public String getHeadline() {
        return null;
    }

    public String getBody() {
        return null;
    }

    public List<Image> getImages() {
        return Collections.emptyList();
    }

    public Image getIcon() {
        return null;
    }

    public String getCallToAction() {
        return null;
    }

    public Double getStarRating() {
        return null;
    }

    public MediaContent getMediaContent() {
        return () -> false;
    }

    public void destroy() {
    }

    public abstract static class Image {
        public abstract Uri getUri();
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
