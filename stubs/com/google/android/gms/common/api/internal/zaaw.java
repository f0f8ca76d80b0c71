// Stand-in for play-services-base's availability-notification task (not served).
package com.google.android.gms.common.api.internal;

public class zaaw {
    public com.google.android.gms.common.GoogleApiAvailabilityLight d = com.google.android.gms.common.GoogleApiAvailabilityLight.getInstance();
    public android.content.Context c;
}
