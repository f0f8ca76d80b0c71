package facebook.lite.facebook.messenger.social.activities;

import android.view.View;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.google.android.gms.ads.AdListener;

/**
 * Banner ad events: the AppLovin MAX banner of a screen (kind 1: GameWebview, whose banner strip
 * is hidden again when no ad loads), and, made with no arguments, an AdMob banner's listener.
 */
public class BannerAdListener extends AdListener implements MaxAdViewAdListener {
    public final Object activity;
    public final int kind;

    public BannerAdListener() {
        this(null, -1);
    }

    public BannerAdListener(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public void onAdHidden(MaxAd ad) {
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        if (kind == 1) {
            ((GameWebview) activity).adView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
    }

    @Override
    public void onAdExpanded(MaxAd ad) {
    }

    @Override
    public void onAdCollapsed(MaxAd ad) {
    }
}
