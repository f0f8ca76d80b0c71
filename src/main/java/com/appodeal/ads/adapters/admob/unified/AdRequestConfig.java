/*
 * Immutable holder that pairs a built AdRequest with its ad unit id and the consent,
 * personalization and testing flags, all fixed once by the constructor.
 */
package com.appodeal.ads.adapters.admob.unified;

import com.google.android.gms.ads.AdRequest;

public final class AdRequestConfig {

    public final String adUnit;
    /**
     * A boxed Boolean, so unlike the two primitive flags this one may be null.
     */
    public final Boolean consent;
    public final boolean personalized;
    public final boolean testing;
    public final AdRequest request;

    public AdRequestConfig(
            AdRequest request,
            String adUnit,
            Boolean consent,
            boolean personalized,
            boolean testing
    ) {
        this.adUnit = adUnit;
        this.consent = consent;
        this.personalized = personalized;
        this.testing = testing;
        this.request = request;
    }
}
