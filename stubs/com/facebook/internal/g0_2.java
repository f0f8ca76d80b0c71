// Stand-in for the Facebook SDK's FeatureManager.checkFeature (R8-renamed): no feature is enabled here.
package com.facebook.internal;

public final class g0_2 {
    // TaskRunner kinds 11 and 13: the buffer-file filter and the feature check.
    public static final java.io.FilenameFilter b = (dir, name) -> !name.startsWith("buffer");

    public static boolean isEnabled(Object feature) {
        return false;
    }

    public static void checkFeature(int feature, q_2 callback) {
        callback.onCompleted(false);
    }
}
