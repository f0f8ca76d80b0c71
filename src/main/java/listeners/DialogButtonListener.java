/*
 * Dialog button listener that asks for write access to external storage on behalf of the held
 * MainActivity, whichever button it is attached to.
 */
package listeners;

import android.Manifest;
import android.content.DialogInterface;

import androidx.core.app.ActivityCompat;

import com.taltatia.pintolisttwainlabs.MainActivity;

/** Kind 4: OK on the storage rationale asks for the permission (request code 123). */
public class DialogButtonListener implements DialogInterface.OnClickListener {
    private final MainActivity activity;
    public final int kind;

    public DialogButtonListener(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The answer returns through MainActivity's onRequestPermissionsResult under request code
        // 123, which that handler has to match.
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 123);
    }
}
