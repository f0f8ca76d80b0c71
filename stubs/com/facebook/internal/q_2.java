// Stand-in for the Facebook SDK's FeatureManager.Callback (R8-renamed): onCompleted(enabled).
package com.facebook.internal;

public interface q_2 {
    void onCompleted(boolean enabled);
}
