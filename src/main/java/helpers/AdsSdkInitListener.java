package helpers;

import android.util.Log;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

/** Hears the end of the AppLovin start-up for ads, made only while the user has not purchased. */
public class AdsSdkInitListener implements AppLovinSdk.SdkInitializationListener {
    @Override
    public void onSdkInitialized(AppLovinSdkConfiguration configuration) {
        Log.d("Lite", "AppLovin ads initialized");
    }
}
