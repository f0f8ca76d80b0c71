// Stand-in for the Facebook SDK's Validate.sdkInitialized (R8-renamed): the stand-in SDK is always ready.
package com.facebook.internal;

public final class j0_2 {
    public static void sdkInitialized() {
    }
}
