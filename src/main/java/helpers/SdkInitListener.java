package helpers;

import android.util.Log;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

/** Hears the end of the AppLovin SDK start-up that Lite.onCreate asks for. */
public class SdkInitListener implements AppLovinSdk.SdkInitializationListener {
    @Override
    public void onSdkInitialized(AppLovinSdkConfiguration configuration) {
        Log.d("Lite", "AppLovin SDK initialized");
    }
}
