package app.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import dialogs.DialogParams;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MultiHelperDialogTest {
    @Test
    public void kind7BuildsAndShowsTheDialogFromItsParams() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MultiHelper builder = new MultiHelper(activity, 7);
        ((DialogParams) builder.source).cancelable = false;
        ((DialogParams) builder.source).title = "Permission necessary";
        ((DialogParams) builder.source).message = "Storage is needed";
        int[] clicked = {0};
        builder.setPositiveButton((dialog, which) -> clicked[0] = which);
        AlertDialog dialog = builder.buildAlertDialog();
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(dialog.isShowing());
        assertEquals("Storage is needed", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertEquals(activity.getText(android.R.string.ok), dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText());
        dialog.onBackPressed();
        assertTrue("not cancelable", dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(DialogInterface.BUTTON_POSITIVE, clicked[0]);
        assertFalse(dialog.isShowing());
    }
}
