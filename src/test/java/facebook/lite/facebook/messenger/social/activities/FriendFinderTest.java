/*
 * Robolectric tests for AppWebview's friend-finder overlay and the sign-in flow it starts. Before
 * each test, ANDROID_ID is set to device-42 and ConnectingActivity is run as user stranger-1
 * asking for video, which is the state in which the overlay shows when AppWebview opens. open()
 * builds AppWebview on a URL and drains the main looper. stored() reads a database path by idling
 * after the asynchronous get. The tests click the overlay's buttons and call onActivityResult
 * directly with the results that sign-in and the country picker return. They then check the two
 * bottom sheets, the values saved under profilesinfo/ and profileprefinfo/, and the activities
 * started.
 */
package facebook.lite.facebook.messenger.social.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.google.android.gms.auth.api.identity.SignInClient;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.FirebaseDatabase;
import com.norroro.social.network.allinone.strangerscalling.activites.ConnectingActivity;
import com.norroro.social.network.allinone.strangerscalling.activites.ZegoVideoCallActivity;
import com.squareup.picasso.Picasso;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import facebook.lite.facebook.messenger.social.R;
import helpers.GoogleSignInHelper;

@RunWith(RobolectricTestRunner.class)
public class FriendFinderTest {
    /**
     * Written as ANDROID_ID before each test. The sign-in flow later sends it as the user_id extra
     * and uses it as the key under profilesinfo/ and profileprefinfo/.
     */
    private static final String DEVICE = "device-42";
    private final Application app = RuntimeEnvironment.getApplication();

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Before
    public void someoneWaitsForAVideoCall() {
        testing.LocalHttps.cleanStart();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, DEVICE);
        // Builds the connecting screen as another user asking for video from home. The last test
        // relies on this earlier request to get a second ZegoVideoCallActivity start, the one
        // whose my_id is stranger-1.
        Robolectric.buildActivity(ConnectingActivity.class, new Intent(app, ConnectingActivity.class)
                .putExtra("action_type", "video").putExtra("user_id", "stranger-1").putExtra("source", "home")).setup();
        idle();
    }

    private AppWebview open() {
        AppWebview activity = Robolectric.buildActivity(AppWebview.class,
                new Intent(app, AppWebview.class).putExtra("url", "https://example.org")).setup().get();
        idle();
        return activity;
    }

    private static Object stored(String path) {
        // The one-element array lets the lambda hand the value out, because a lambda can capture
        // only effectively final locals. If the get has not succeeded by the end of idling, null
        // is returned.
        Object[] value = new Object[1];
        FirebaseDatabase.getInstance().getReference(path).get().addOnSuccessListener((DataSnapshot s) -> value[0] = s.getValue());
        idle();
        return value[0];
    }

    @Test
    public void aWaitingStrangerShowsTheOverlayAndRejectHidesIt() {
        AppWebview activity = open();
        assertEquals(View.VISIBLE, activity.stranger_call_layout_notification.getVisibility());
        assertEquals("video", activity.mediaType);
        // Robolectric starts a manifest's provider on its first use, as the platform does at launch.
        app.getContentResolver().getType(Uri.parse("content://" + app.getPackageName() + ".com.squareup.picasso"));
        assertNotNull(Picasso.get());

        activity.rejectButton.performClick();
        assertEquals(View.GONE, activity.stranger_call_layout_notification.getVisibility());
    }

    @Test
    public void theOverlayStaysHiddenWhenTheUserTurnedItOff() {
        // The flag is written before open(), so AppWebview reads false when it is created. apply()
        // updates the in-memory preferences at once, so the value is visible without waiting for
        // the disk write.
        app.getSharedPreferences("lite-shared-pref", 0).edit().putBoolean("show_friend_finder_notification_social", false).apply();
        assertEquals(View.GONE, open().stranger_call_layout_notification.getVisibility());
    }

    @Test
    public void aCancelledSignInClosesTheDialogAndSaysSo() {
        // Camera and audio are granted first, which is the state in which the connect click below
        // leads to the sign-in request.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        AppWebview activity = open();
        activity.connectButton.performClick();
        idle();

        // RESULT_CANCELED with an empty intent is the result of a dismissed sign-in. The progress
        // dialog opened by the click must then close, and the toast text is compared exactly.
        activity.onActivityResult(GoogleSignInHelper.REQUEST_SIGN_IN, Activity.RESULT_CANCELED, new Intent());
        assertFalse(GoogleSignInHelper.progressDialog.isShowing());
        assertEquals("Unable to Login", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void connectSignsInSavesBothSheetsAndOpensTheConnectingScreen() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        AppWebview activity = open();

        activity.connectButton.performClick();
        idle();
        // Sign-in is launched through an IntentSender, so Robolectric records it as an
        // IntentSender request rather than as a started activity.
        assertEquals(GoogleSignInHelper.REQUEST_SIGN_IN, shadowOf(activity).getLastIntentSenderRequest().requestCode);
        assertTrue(GoogleSignInHelper.progressDialog.isShowing());

        // The credential extra carries a plain token string. After idling, the progress dialog is
        // gone and the about sheet is the latest dialog.
        activity.onActivityResult(GoogleSignInHelper.REQUEST_SIGN_IN, Activity.RESULT_OK,
                new Intent().putExtra(SignInClient.EXTRA_CREDENTIAL, "google-id-token"));
        idle();
        assertTrue(!GoogleSignInHelper.progressDialog.isShowing());

        // In the about sheet a name is entered and increase_1 is pressed once. After saving, the
        // name appears under profilesinfo/device-42 and user_age_range reads 19.
        BottomSheetDialog about = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        ((EditText) about.findViewById(R.id.user_name_ET)).setText("Sam");
        about.findViewById(R.id.increase_1).performClick();
        about.findViewById(R.id.save_btn).performClick();
        idle();
        assertEquals("Sam", ((java.util.Map<?, ?>) stored("profilesinfo/" + DEVICE)).get("name"));
        assertEquals("19", app.getSharedPreferences("lite-shared-pref", 0).getString("user_age_range", ""));

        // Saving the about sheet opens the preferences sheet as the next latest dialog. With only
        // female checked, the saved gender is Female, and age_group holds 18-40 because the range
        // was not touched.
        BottomSheetDialog preferences = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        preferences.findViewById(R.id.checkbox_female).performClick();
        preferences.findViewById(R.id.save_btn).performClick();
        idle();
        java.util.Map<?, ?> saved = (java.util.Map<?, ?>) stored("profileprefinfo/" + DEVICE);
        assertEquals("Female", saved.get("gender"));
        assertEquals("18-40", saved.get("age_group"));

        // Once both sheets are saved, the activity starts ConnectingActivity for video, with this
        // device's id as user_id.
        Intent connecting = shadowOf(activity).getNextStartedActivity();
        assertEquals(ConnectingActivity.class.getName(), connecting.getComponent().getClassName());
        assertEquals("video", connecting.getStringExtra("action_type"));
        assertEquals(DEVICE, connecting.getStringExtra("user_id"));

        // The connecting screen is built for this device after the earlier stranger-1 request, and
        // this produces two video-call starts, one for each side. Collecting my_id into a set
        // makes the check independent of the order of the two starts.
        Robolectric.buildActivity(ConnectingActivity.class, connecting).setup();
        idle();
        Set<String> callers = new HashSet<>();
        for (int i = 0; i < 2; i++) {
            Intent call = shadowOf(app).getNextStartedActivity();
            assertEquals(ZegoVideoCallActivity.class.getName(), call.getComponent().getClassName());
            callers.add(call.getStringExtra("my_id"));
        }
        assertEquals(new HashSet<>(Arrays.asList(DEVICE, "stranger-1")), callers);
    }

    @Test
    public void theCountryPickersFillTheSheets() {
        AppWebview activity = open();
        AppWebview.showAboutSheet(activity);
        // The country row starts the picker for a result. The test builds the picker from that
        // same intent, clicks row 1 and passes the picker's result intent back by hand, so the
        // shown country must equal names.get(1).
        activity.aboutSheetView.findViewById(R.id.country_select_lyout).performClick();
        Intent forResult = shadowOf(activity).getNextStartedActivityForResult().intent;
        CountryPickerActivity picker = Robolectric.buildActivity(CountryPickerActivity.class, forResult).setup().get();
        picker.listView.performItemClick(null, 1, 1);
        activity.onActivityResult(activity.requestCodeCountry, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        assertEquals(picker.names.get(1), ((TextView) activity.aboutSheetView.findViewById(R.id.country_name)).getText().toString());

        AppWebview.showPreferencesSheet(activity);
        activity.preferencesSheetView.findViewById(R.id.country_name_layout).performClick();
        ShadowActivity.IntentForResult multi = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(activity.requestCodeLanguage, multi.requestCode);
        picker = Robolectric.buildActivity(CountryPickerActivity.class, multi.intent).setup().get();
        // The preferences row uses requestCodeLanguage for the multi-select picker. Rows 0 and 2
        // are checked, and the list's second sibling is clicked to confirm. The result is the two
        // names joined by a comma, and the label reads 2 Selected.
        picker.listView.setItemChecked(0, true);
        picker.listView.setItemChecked(2, true);
        ((ViewGroup) picker.listView.getParent()).getChildAt(1).performClick();
        activity.onActivityResult(activity.requestCodeLanguage, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        assertEquals(picker.names.get(0) + "," + picker.names.get(2), activity.selectedCountries);
        assertEquals("2 Selected", ((TextView) activity.preferencesSheetView.findViewById(R.id.country_name)).getText().toString());
    }
}
