// Stand-in for the Appodeal SDK's UnifiedNative (base of a network's native-ad adapter).
package com.appodeal.ads.unified;

import android.app.Activity;

public abstract class UnifiedNative {
    public abstract void load(Activity activity, UnifiedAdParams params, Object requestParams, UnifiedAdCallback callback);

    public abstract void onDestroy();
}
