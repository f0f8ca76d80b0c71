/*
 * Base holder for an arbitrary target object. Its ad lookups return null and handleActivityResult
 * returns false, and the no-argument constructor leaves target null.
 */
package com.appodeal.ads.adapters.admob.unified;

import android.os.Bundle;

import model.UnifiedAd;

public class ProxyHolder {
    public Object target;

    public ProxyHolder(Object target) {
        this.target = target;
    }

    public UnifiedAd getAd(int type) {
        return null;
    }

    public UnifiedAd getNativeAd(int type) {
        return null;
    }

    public boolean handleActivityResult(int requestCode, int resultCode, Bundle args) {
        return false;
    }

    public ProxyHolder() {}
}
