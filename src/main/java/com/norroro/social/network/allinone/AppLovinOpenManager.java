package com.norroro.social.network.allinone;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * The AppLovin MAX app-open ad manager, used instead of AppOpenManager when the
 * "admob_enable_app_open" preference is false. It follows the app's activities.
 */
public class AppLovinOpenManager implements Application.ActivityLifecycleCallbacks {
    public final Application application;
    public Activity currentActivity;

    public AppLovinOpenManager(Application application) {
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
