/*
 * Exercises two dialog helpers on Lite against an AppCompatActivity built and set up by
 * Robolectric. One is a progress dialog that ignores the back key and closes only through
 * dismissProgressDialog. The other is a camera permission request that goes straight to the system
 * prompt, or first shows an explanatory alert once the platform says a rationale is needed.
 */
package com.norroro.social.network.allinone;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LiteDialogsTest {
    @Test
    public void theProgressDialogStaysUntilDismissed() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Lite.showProgressDialog(activity);
        assertTrue(Lite.progressDialog.isShowing());
        // The back press goes to the dialog itself; it must stay visible, so the dialog has to be
        // built non-cancelable.
        Lite.progressDialog.onBackPressed();
        assertTrue("not cancelable", Lite.progressDialog.isShowing());
        Lite.dismissProgressDialog();
        assertFalse(Lite.progressDialog.isShowing());
    }

    @Test
    public void cameraPermissionIsAskedDirectlyOrAfterTheExplanation() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Lite.requestCameraPermission(activity);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(3736, request.requestCode);
        // Camera and microphone are asked for in one request, in this exact order.
        assertArrayEquals(new String[]{"android.permission.CAMERA", "android.permission.RECORD_AUDIO"}, request.requestedPermissions);

        // With the rationale flag set for CAMERA, the second call shows an alert instead of
        // recording a new system request.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale("android.permission.CAMERA", true);
        Lite.requestCameraPermission(activity);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The title is read from the AppCompat alertTitle view, so the explanation must be an
        // AppCompat alert dialog for the lookup to find it.
        assertEquals("Permission necessary", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
    }
}
