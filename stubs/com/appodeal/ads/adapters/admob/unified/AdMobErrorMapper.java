// Stand-in for the Appodeal AdMob adapter's error mapper: AdMob load error codes to LoadingError.
package com.appodeal.ads.adapters.admob.unified;

import com.appodeal.ads.LoadingError;
import com.google.android.gms.ads.LoadAdError;

public final class AdMobErrorMapper {
    public static LoadingError map(LoadAdError error) {
        if (error == null) {
            return LoadingError.InternalError;
        }
        switch (error.getCode()) {
            case 1:
                return LoadingError.RequestError;
            case 2:
                return LoadingError.ConnectionError;
            case 3:
                return LoadingError.NoFill;
            default:
                return LoadingError.InternalError;
        }
    }
}
