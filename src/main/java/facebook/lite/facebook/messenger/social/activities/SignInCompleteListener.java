/*
 * Finishes the Firebase sign-in with the Google credential. It closes the shared progress dialog
 * that GoogleSignInHelper opened and tells the user when sign-in fails.
 */
package facebook.lite.facebook.messenger.social.activities;

import android.widget.Toast;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;

import helpers.GoogleSignInHelper;

/** The end of the Firebase sign-in with the Google credential: closes the progress dialog. */
public class SignInCompleteListener implements OnCompleteListener<AuthResult> {
    public final AppWebview webview;
    public final int kind;

    public SignInCompleteListener(AppWebview webview, int kind) {
        this.webview = webview;
        this.kind = kind;
    }

    @Override
    public void onComplete(Task<AuthResult> task) {
        // The dialog is static and may already be closed by an error path in GoogleSignInHelper,
        // so the null and showing checks come first.
        if (GoogleSignInHelper.progressDialog != null && GoogleSignInHelper.progressDialog.isShowing()) {
            GoogleSignInHelper.progressDialog.dismiss();
        }
        // Only failure gets a message; success closes the dialog and shows nothing here.
        if (!task.isSuccessful()) {
            Toast.makeText(webview, "Unable to Login", Toast.LENGTH_SHORT).show();
        }
    }
}
