// Stand-in for the Appodeal SDK's UnifiedNativeParams.
package com.appodeal.ads.unified;

import com.appodeal.ads.Native;

public interface UnifiedNativeParams extends UnifiedAdParams {
    Native.NativeAdType getNativeAdType();
}
