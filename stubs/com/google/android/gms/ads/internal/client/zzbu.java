// Stand-in for Google Mobile Ads' internal ad manager binding (SDK internal).
package com.google.android.gms.ads.internal.client;

public class zzbu {
}
