// Stand-in for the Facebook SDK's FetchedAppSettingsManager.queryAppSettings (R8-renamed): no server,
// so no settings are ever fetched.
package com.facebook.internal;

public final class v_2 {
    public static t_2 queryAppSettings(String applicationId, boolean forceRequery) {
        return null;
    }
}
