package com.norroro.social.network.allinone;

import android.app.Application;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAppOpenAd;
import com.norroro.social.network.allinone.utils.AppOpenManager;

import facebook.lite.facebook.messenger.social.R;

/**
 * The AppLovin MAX app-open ad manager, used instead of AppOpenManager when the
 * "admob_enable_app_open" preference is false. It follows the app's activities like
 * AppOpenManager, loads a MAX app-open ad and shows it when the app comes back to the foreground,
 * unless the user has purchased; the next ad is loaded when the app goes to the background.
 */
public class AppLovinOpenManager extends AppOpenManager implements MaxAdListener {
    public MaxAppOpenAd maxAppOpenAd;

    public AppLovinOpenManager(Application application) {
        super(application);
    }

    @Override
    protected void fetchAd() {
        if (maxAppOpenAd == null) {
            maxAppOpenAd = new MaxAppOpenAd(application.getString(R.string.applovin_app_open_ad), application);
            maxAppOpenAd.setListener(this);
        }
        maxAppOpenAd.loadAd();
    }

    @Override
    protected void showAdIfAvailable() {
        if (maxAppOpenAd.isReady()) {
            maxAppOpenAd.showAd();
        } else {
            fetchAd();
        }
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        isShowingAd = true;
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        isShowingAd = false;
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
    }
}
