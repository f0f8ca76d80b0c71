/*
 * Provides a final AdMob native adapter whose loading comes entirely from BaseAdMobNative.
 */
package com.appodeal.ads.adapters.admob.native_ad;

public final class AdMobNative extends BaseAdMobNative {

}
