/*
 * Dialog click listener that, on any button it is attached to, asks the system for camera and
 * microphone access for the held activity.
 */
package helpers;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.core.app.ActivityCompat;

/** Kind 0: OK of the camera rationale dialog asks for camera and microphone (request 3736). */
public class PermissionDialogListener implements DialogInterface.OnClickListener {
    public final Activity activity;
    public final int kind;

    public PermissionDialogListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The answer returns through the activity's onRequestPermissionsResult under request code
        // 3736, so that handler has to check the same number.
        ActivityCompat.requestPermissions(activity, new String[]{"android.permission.CAMERA", "android.permission.RECORD_AUDIO"}, 3736);
    }
}
