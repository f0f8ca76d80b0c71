// Stand-in for Firebase core's FirebaseApp: initialisation only.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    private static FirebaseApp instance;
    private FirebaseApp() {
    }

    /**
     * Unlike Firebase, this never returns null.
     */
    public static synchronized FirebaseApp initializeApp(Context context) {
        if (instance == null) {
            instance = new FirebaseApp();
        }
        return instance;
    }
}
