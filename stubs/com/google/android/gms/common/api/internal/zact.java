// Stand-in for play-services-base's SignInCoordinator (not served).
package com.google.android.gms.common.api.internal;

public class zact {
    public Callback i;

    public interface Callback {
        void zae(com.google.android.gms.common.ConnectionResult result);
    }
}
