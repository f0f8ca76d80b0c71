/*
 * Reacts to the about-me sheet's buttons by kind. For kind 0 it reads the sheet's fields, fills a
 * default for a blank name or an unchecked gender, and writes the profile both to
 * "lite-shared-pref" and to the realtime database. Every kind then dismisses the sheet, and kinds
 * 0 and 1 go on to AppWebview.loadProfilePreferences. The local write uses apply() and the remote
 * write is not awaited, so the next screen opens before either has finished.
 */
package facebook.lite.facebook.messenger.social.activities;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.norroro.social.network.allinone.Lite;

import java.util.HashMap;
import java.util.Map;

/**
 * The "about me" sheet: 0 saves the name, gender, age and country in the preferences that
 * Lite.getUserInfo reads and under profilesinfo/ANDROID_ID, then goes on to the preferences;
 * 1 skips to the preferences; 2 closes.
 */
public class AboutSheetClickListener implements View.OnClickListener {
    public final AppWebview webview;
    public final RadioGroup genderGroup;
    public final TextView countryText;
    public final TextView ageText;
    public final EditText nameInput;
    public final BottomSheetDialog dialog;
    public final int kind;

    public AboutSheetClickListener(AppWebview webview, RadioGroup genderGroup, TextView countryText, TextView ageText,
                                   EditText nameInput, BottomSheetDialog dialog, int kind) {
        this.webview = webview;
        this.genderGroup = genderGroup;
        this.countryText = countryText;
        this.ageText = ageText;
        this.nameInput = nameInput;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            String name = nameInput.getText().toString().trim();
            if (TextUtils.isEmpty(name)) {
                // A blank or whitespace-only name is saved as "Stranger".
                name = "Stranger";
            }
            // When no radio button is checked the id is -1 and findViewById returns null, so the
            // gender falls back to "Male".
            RadioButton checked = genderGroup.findViewById(genderGroup.getCheckedRadioButtonId());
            String gender = checked == null ? "Male" : checked.getText().toString();
            // Age and country are saved exactly as the sheet's text views show them.
            String age = ageText.getText().toString();
            String country = countryText.getText().toString();
            // Mode 0 is MODE_PRIVATE; these are the keys the profile is read back from.
            SharedPreferences.Editor editor = webview.getSharedPreferences("lite-shared-pref", 0).edit();
            editor.putString("user_name", name).putString("user_gender", gender)
                    .putString("user_age_range", age).putString("user_country", country).apply();
            Map<String, Object> profile = new HashMap<>();
            profile.put("name", name);
            profile.put("gender", gender);
            profile.put("age", age);
            profile.put("country", country);
            profile.put("country_flag", Lite.countryFlagUrl);
            profile.put("device_id", webview.deviceId);
            // setValue replaces the whole node keyed by the device id, so any field not in this
            // map is removed there.
            webview.database.getReference().child("profilesinfo").child(webview.deviceId).setValue(profile);
        }
        dialog.dismiss();
        // Kind 2 only closes the sheet; kinds 0 and 1 continue to the preferences step.
        if (kind != 2) {
            AppWebview.loadProfilePreferences(webview);
        }
    }
}
