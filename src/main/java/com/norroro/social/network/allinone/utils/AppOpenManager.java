package com.norroro.social.network.allinone.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.appodeal.ads.adapters.admob.unified.FullscreenCallbackForwarder;
import com.facebook.appevents.m_2;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import facebook.lite.facebook.messenger.social.R;

/**
 * The AdMob app-open ad manager that Lite.onCreate creates for users who have not purchased. It
 * follows the app's activities, loads an app-open ad (again whenever the app goes to the
 * background without one) and shows it when the app comes back to the foreground, unless the user
 * has purchased since; isShowingAd is set while the ad covers the screen (FullscreenCallbackForwarder
 * type 4 sets and clears it, and drops the shown ad).
 */
public class AppOpenManager implements Application.ActivityLifecycleCallbacks {
    public static boolean isShowingAd = false;
    public final Application application;
    public AppOpenAd appOpenAd;
    public Activity currentActivity;
    private int startedActivities;

    public AppOpenManager(Application application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
        fetchAd();
    }

    protected void fetchAd() {
        AppOpenAd.load(application, application.getString(R.string.app_open_ad), new AdRequest.Builder().build(),
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        appOpenAd = ad;
                    }
                });
    }

    protected void showAdIfAvailable() {
        if (currentActivity == null) {
            return;
        }
        if (appOpenAd == null) {
            fetchAd();
            return;
        }
        appOpenAd.setFullScreenContentCallback(new FullscreenCallbackForwarder(this, 4));
        appOpenAd.show(currentActivity);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
        // Back in the foreground: an ad shows unless one already does or the user has purchased.
        if (startedActivities++ == 0 && !isShowingAd && !m_2.n(application, "isPurchased", false)) {
            showAdIfAvailable();
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (--startedActivities == 0 && appOpenAd == null) {
            fetchAd();
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }
}
