// Stand-in for Firebase Auth (com.google.firebase:firebase-auth): a sign-in credential.
package com.google.firebase.auth;

public abstract class AuthCredential {
}
