/*
 * Keeps its state in static fields that later steps read, so a second signIn replaces both the
 * client and the dialog. The dialog cannot be cancelled by the user, so each failure path closes
 * it explicitly.
 */
package helpers;

import android.app.Activity;
import android.app.ProgressDialog;
import android.widget.Toast;

import com.google.android.gms.auth.api.identity.BeginSignInRequest;
import com.google.android.gms.auth.api.identity.Identity;
import com.google.android.gms.auth.api.identity.SignInClient;

/**
 * Google One Tap sign-in for the stranger call: shows a progress dialog and opens the account
 * chooser for result 9001. The caller's onActivityResult reads the id token from signInClient and
 * closes progressDialog.
 */
public class GoogleSignInHelper {
    public static final int REQUEST_SIGN_IN = 9001;
    public static SignInClient signInClient;
    public static ProgressDialog progressDialog;

    public static void signIn(Activity activity) {
        // Kept statically so that the result handling can use the same client to read the returned
        // credential.
        signInClient = Identity.getSignInClient(activity);
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("Signing in...");
        // Not cancelable, so only code closes it: the failure listeners here, or the result
        // handling.
        progressDialog.setCancelable(false);
        progressDialog.show();
        // The request is built with default options. Both listeners are tied to the activity, so
        // they are removed if the activity stops before the task ends.
        signInClient.beginSignIn(BeginSignInRequest.builder().build())
                .addOnSuccessListener(activity, result -> {
                    try {
                        // Launches the account chooser; its answer arrives in onActivityResult
                        // with REQUEST_SIGN_IN.
                        activity.startIntentSenderForResult(result.getPendingIntent().getIntentSender(), REQUEST_SIGN_IN, null, 0, 0, 0);
                    } catch (Exception e) {
                        // If the chooser cannot start, the non-cancelable dialog must be closed
                        // here or it would stay on screen.
                        progressDialog.dismiss();
                        Toast.makeText(activity, "Unable to Login", Toast.LENGTH_SHORT).show();
                    }
                })
                .addOnFailureListener(activity, e -> {
                    // Any failure of beginSignIn closes the dialog and shows the same message as a
                    // failed launch.
                    progressDialog.dismiss();
                    Toast.makeText(activity, "Unable to Login", Toast.LENGTH_SHORT).show();
                });
    }
}
