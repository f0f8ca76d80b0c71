// Stand-in for Google Identity sign-in (com.google.android.gms:play-services-auth). There is no Google account
// service here: beginSignIn hands back an intent for the account chooser that nothing on this host answers, and
// the chooser's result intent carries the id token in the extra SignInClient.EXTRA_CREDENTIAL; a result without
// it counts as cancelled.
package com.google.android.gms.auth.api.identity;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class SignInClient {
    public static final String EXTRA_CREDENTIAL = "sign_in_credential";
    private final Context context;

    SignInClient(Context context) {
        this.context = context;
    }

    public Task<BeginSignInResult> beginSignIn(BeginSignInRequest request) {
        Intent chooser = new Intent("com.google.android.gms.auth.api.identity.BEGIN_SIGN_IN").setPackage("com.google.android.gms");
        return Tasks.forResult(new BeginSignInResult(PendingIntent.getActivity(context, 0, chooser, PendingIntent.FLAG_IMMUTABLE)));
    }

    public SignInCredential getSignInCredentialFromIntent(Intent data) throws ApiException {
        String token = data == null ? null : data.getStringExtra(EXTRA_CREDENTIAL);
        if (token == null) {
            throw new ApiException(new Status(CommonStatusCodes.CANCELED));
        }
        return new SignInCredential(token);
    }
}
