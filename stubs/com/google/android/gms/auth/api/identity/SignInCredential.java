// Stand-in for Google Identity sign-in (com.google.android.gms:play-services-auth): the chosen account's credential.
package com.google.android.gms.auth.api.identity;

public class SignInCredential {
    private final String googleIdToken;

    SignInCredential(String googleIdToken) {
        this.googleIdToken = googleIdToken;
    }

    public String getGoogleIdToken() {
        return googleIdToken;
    }
}
