// Stand-in for the Facebook SDK's UserSettingsManager.getAutoLogAppEventsEnabled (R8-renamed): off.
package com.facebook;

public final class f0_2 {
    public static boolean getAutoLogAppEventsEnabled() {
        return false;
    }
}
