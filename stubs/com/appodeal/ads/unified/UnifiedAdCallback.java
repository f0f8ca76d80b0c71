// Stand-in for the Appodeal SDK's UnifiedAdCallback (what a network adapter reports to Appodeal).
package com.appodeal.ads.unified;

import com.appodeal.ads.LoadingError;

public interface UnifiedAdCallback {
    void printError(String message, Object code);

    void onAdLoadFailed(LoadingError error);
}
