package com.norroro.social.network.allinone.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * The AdMob app-open ad manager that Lite.onCreate creates for users who have not purchased. It
 * follows the app's activities; isShowingAd is set while an app-open ad covers the screen
 * (FullscreenCallbackForwarder type 4 sets and clears it).
 */
public class AppOpenManager implements Application.ActivityLifecycleCallbacks {
    public static boolean isShowingAd = false;
    public final Application application;
    public Object appOpenAd;
    public Activity currentActivity;

    public AppOpenManager(Application application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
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
