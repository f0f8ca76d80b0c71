// Stand-in for Google Identity sign-in (com.google.android.gms:play-services-auth): hands out the sign-in client.
package com.google.android.gms.auth.api.identity;

import android.content.Context;

public final class Identity {
    private Identity() {
    }

    public static SignInClient getSignInClient(Context context) {
        return new SignInClient(context);
    }
}
