package facebook.lite.facebook.messenger.social.activities;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;

import helpers.GoogleSignInHelper;

/**
 * AppWebview's database reads and Dexter errors. 0 and 1: someone waits in the chat (0) or video
 * (1) connection table, so the call overlay shows with a random avatar. 2: Dexter error. 4: the
 * profile read after Google sign-in, which signs in to Firebase and then asks for the profile
 * (about sheet) when there is none, else goes on to the preferences. 5: the preferences read,
 * which shows the preferences sheet when there are none, else goes on to connect.
 */
public class WebviewCallback implements ValueEventListener, PermissionRequestErrorListener {
    public final AppWebview webview;
    public final int kind;

    public WebviewCallback(AppWebview webview, int kind) {
        this.webview = webview;
        this.kind = kind;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        switch (kind) {
            case 0:
            case 1:
                if (snapshot.exists() && webview.isVisible && !webview.isFinishing()) {
                    webview.mediaType = kind == 0 ? "chat" : "video";
                    AppWebview.loadRandomProfileImage(webview);
                    webview.stranger_call_layout_notification.setVisibility(View.VISIBLE);
                }
                break;
            case 4:
                AppWebview.signInWithGoogleCredential(webview);
                if (snapshot.exists()) {
                    AppWebview.loadProfilePreferences(webview);
                } else {
                    AppWebview.showAboutSheet(webview);
                }
                break;
            default:
                if (snapshot.exists()) {
                    webview.requestCameraPermissions();
                } else {
                    AppWebview.showPreferencesSheet(webview);
                }
                break;
        }
    }

    @Override
    public void onCancelled(DatabaseError error) {
        Log.d("WebviewCallback", error.getMessage());
        if (kind == 4 && GoogleSignInHelper.progressDialog != null) {
            GoogleSignInHelper.progressDialog.dismiss();
        }
    }

    @Override
    public void onError(DexterError error) {
        Toast.makeText(webview, "Error occurred! " + error, Toast.LENGTH_SHORT).show();
    }
}
