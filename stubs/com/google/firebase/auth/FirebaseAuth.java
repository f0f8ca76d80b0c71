// Stand-in for Firebase Auth (com.google.firebase:firebase-auth): signs in locally, with no server. A Google
// credential with an id token signs in a user; an empty token fails.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAuth {
    private static FirebaseAuth instance;

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) instance = new FirebaseAuth();
        return instance;
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        if (credential instanceof GoogleAuthCredential) {
            String token = ((GoogleAuthCredential) credential).idToken;
            if (token != null && !token.isEmpty()) {
                return Tasks.forResult(new AuthResult() {
                });
            }
        }
        return Tasks.forException(new IllegalArgumentException("Invalid credential"));
    }

    /** The tenant id (R8-renamed field i). */
    public String i;

    /** The backend API (R8-renamed field e): zzl = getRecaptchaConfig, which this local stand-in cannot reach. */
    public final Backend e = new Backend();

    public static class Backend {
        public Task zzl(String tenantId, String clientType) {
            return Tasks.forException(new UnsupportedOperationException("no reCAPTCHA config offline"));
        }
    }
}
