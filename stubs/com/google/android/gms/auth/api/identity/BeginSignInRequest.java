// Stand-in for Google Identity sign-in (com.google.android.gms:play-services-auth): a One Tap sign-in request.
package com.google.android.gms.auth.api.identity;

public class BeginSignInRequest {
    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        public BeginSignInRequest build() {
            return new BeginSignInRequest();
        }
    }
}
