// Stand-in for Firebase Auth (com.google.firebase:firebase-auth): a credential made from a Google id token.
package com.google.firebase.auth;

public class GoogleAuthCredential extends AuthCredential {
    final String idToken;

    GoogleAuthCredential(String idToken) {
        this.idToken = idToken;
    }
}
