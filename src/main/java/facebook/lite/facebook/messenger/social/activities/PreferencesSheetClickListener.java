/*
 * Handles the three buttons of the match-preferences bottom sheet with one pattern: optionally
 * save, dismiss the sheet, then optionally request camera permission on the way to connecting. The
 * sheet's views are passed in so that saving reads their state at click time.
 */
package facebook.lite.facebook.messenger.social.activities;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.norroro.social.network.allinone.models.UserPrefModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The "match preferences" sheet: 0 saves the genders, age range and countries under
 * profileprefinfo/ANDROID_ID and goes on to connect; 1 skips to connect; 2 closes.
 */
public class PreferencesSheetClickListener implements View.OnClickListener {
    public final AppWebview webview;
    public final CheckBox female, male, other;
    public final TextView ageMin, ageMax;
    public final BottomSheetDialog dialog;
    public final int kind;

    public PreferencesSheetClickListener(AppWebview webview, CheckBox female, CheckBox male, CheckBox other,
                                         TextView ageMin, TextView ageMax, BottomSheetDialog dialog, int kind) {
        this.webview = webview;
        this.female = female;
        this.male = male;
        this.other = other;
        this.ageMin = ageMin;
        this.ageMax = ageMax;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            // Genders are gathered in a fixed order and joined with commas. With all three boxes
            // checked this gives "Male,Female,Other", and with only female checked it gives
            // "Female".
            List<String> genders = new ArrayList<>();
            if (male.isChecked()) genders.add("Male");
            if (female.isChecked()) genders.add("Female");
            if (other.isChecked()) genders.add("Other");
            // The age group is the two fields' texts around a hyphen; for example, 18 and 30 give
            // "18-30".
            String ageGroup = ageMin.getText() + "-" + ageMax.getText();
            // setValue replaces the whole node at profileprefinfo/deviceId, so earlier preferences
            // are overwritten. The write is not awaited before moving on.
            webview.database.getReference().child("profileprefinfo").child(webview.deviceId)
                    .setValue(new UserPrefModel(String.join(",", genders), ageGroup, webview.selectedCountries));
        }
        dialog.dismiss();
        // Kinds 0 and 1 both continue to the permission request; only kind 2 just closes.
        if (kind != 2) {
            webview.requestCameraPermissions();
        }
    }
}
