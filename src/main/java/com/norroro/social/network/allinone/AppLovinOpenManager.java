package com.norroro.social.network.allinone;

import android.app.Application;

import com.norroro.social.network.allinone.utils.AppOpenManager;

/**
 * The AppLovin MAX app-open ad manager, used instead of AppOpenManager when the
 * "admob_enable_app_open" preference is false. It follows the app's activities; the AppLovin
 * stand-in has no app-open ad, so it loads and shows none.
 */
public class AppLovinOpenManager extends AppOpenManager {
    public AppLovinOpenManager(Application application) {
        super(application);
    }

    @Override
    protected void fetchAd() {
    }

    @Override
    protected void showAdIfAvailable() {
    }
}
