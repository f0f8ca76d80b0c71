/*
 * Receives Dexter's result for the camera and microphone request. On denial a toast ends the flow;
 * on grant ConnectingActivity starts with the device id, the media type and, when any are known,
 * one stranger image address. AppWebview must have deviceId and mediaType set before the request,
 * because they are read only at this point.
 */
package facebook.lite.facebook.messenger.social.activities;

import android.content.Intent;
import android.widget.Toast;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.norroro.social.network.allinone.Lite;
import com.norroro.social.network.allinone.strangerscalling.activites.ConnectingActivity;

import java.util.List;

/**
 * Camera and microphone for the stranger call: with both granted, the connecting screen opens for
 * the overlay's media type ("video" or "chat").
 */
public class PermissionsListener implements MultiplePermissionsListener {
    public final AppWebview webview;
    public final int kind;

    public PermissionsListener(AppWebview webview, int kind) {
        this.webview = webview;
        this.kind = kind;
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        // One denied permission, of either kind, is enough to stop, and nothing is started then.
        if (!report.areAllPermissionsGranted()) {
            Toast.makeText(webview, "Camera and microphone permissions are needed", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(webview, ConnectingActivity.class);
        intent.putExtra("user_id", webview.deviceId);
        intent.putExtra("action_type", webview.mediaType);
        intent.putExtra("source", "webview");
        // With an empty list the random pick is skipped and the extra is left out.
        if (!Lite.strangerImageUrls.isEmpty()) {
            intent.putExtra("main_image_url", Lite.strangerImageUrls.get(Lite.getRandomIndex(Lite.strangerImageUrls)));
        }
        webview.startActivity(intent);
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
        // Goes straight on to the system prompt instead of showing an explanation of its own
        // first.
        token.continuePermissionRequest();
    }
}
