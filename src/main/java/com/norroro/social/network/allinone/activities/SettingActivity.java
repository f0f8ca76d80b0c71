/*
 * Loads the stored profile, the notification cap and the friend-finder switch into the form, and
 * on save writes them all back and closes. Every value lives in "lite-shared-pref", written either
 * directly or through m_2, which opens the same file. The cap is stored as the index of the
 * checked button in NOTIFY_IDS, so the array order defines the stored values.
 */
package com.norroro.social.network.allinone.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;

import com.facebook.appevents.m_2;
import com.norroro.social.network.allinone.Lite;
import com.norroro.social.network.allinone.models.UserInfoModel;

import facebook.lite.facebook.messenger.social.R;

/**
 * The settings screen, opened by Lite.openSettingsActivity: the profile that getUserInfo reads,
 * the daily notification cap of shouldShowNotification (0 = no limit, 1..3 a day, 4 = never) and
 * the friend-finder notification switch that AppWebview reads.
 */
public class SettingActivity extends BaseActivity {
    /**
     * The order sets the stored value: Always is 0, One to Three are 1 to 3, and Never is 4.
     */
    private static final int[] NOTIFY_IDS = {R.id.rbNotifyAlways, R.id.rbNotifyOne, R.id.rbNotifyTwo, R.id.rbNotifyThree, R.id.rbNotifyNever};

    private EditText name;
    private RadioGroup gender;
    private EditText age;
    private EditText country;
    private RadioGroup notify;
    private Switch friendFinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        name = findViewById(R.id.etName);
        gender = findViewById(R.id.rgGender);
        age = findViewById(R.id.etAge);
        country = findViewById(R.id.etCountry);
        notify = findViewById(R.id.rgNotify);
        friendFinder = findViewById(R.id.swFriendFinder);

        UserInfoModel user = Lite.getUserInfo(this);
        name.setText(user.getName());
        // Gender is matched by the button's visible text, so a stored value that equals no label
        // exactly leaves no gender checked.
        for (int id : new int[]{R.id.rbMale, R.id.rbFemale, R.id.rbOther}) {
            if (((RadioButton) findViewById(id)).getText().toString().equals(user.getGender())) {
                gender.check(id);
            }
        }
        age.setText(user.getAge());
        country.setText(user.getCountry());
        // A missing notify_setting defaults to 2, and the value is clamped to 0..4, so a stored 7
        // selects Never instead of going past the end of the array.
        int cap = getSharedPreferences("lite-shared-pref", 0).getInt("notify_setting", 2);
        notify.check(NOTIFY_IDS[Math.max(0, Math.min(cap, 4))]);
        // The switch is on when the key has never been written.
        friendFinder.setChecked(m_2.n(this, "show_friend_finder_notification_social", true));
        findViewById(R.id.btnSave).setOnClickListener(v -> save());
    }

    private void save() {
        String userName = name.getText().toString().trim();
        // With no gender checked, the id is -1, findViewById returns null, and "Male" is saved.
        RadioButton checked = findViewById(gender.getCheckedRadioButtonId());
        // An empty name is saved as "Stranger"; age and country are stored trimmed and may be
        // empty.
        getSharedPreferences("lite-shared-pref", 0).edit()
                .putString("user_name", TextUtils.isEmpty(userName) ? "Stranger" : userName)
                .putString("user_gender", checked == null ? "Male" : checked.getText().toString())
                .putString("user_age_range", age.getText().toString().trim())
                .putString("user_country", country.getText().toString().trim())
                .apply();
        // Stores the index of the checked cap button; if none is checked, nothing is written and
        // the old value stays.
        for (int i = 0; i < NOTIFY_IDS.length; i++) {
            if (NOTIFY_IDS[i] == notify.getCheckedRadioButtonId()) {
                m_2.I(this, i, "notify_setting");
            }
        }
        m_2.H(this, "show_friend_finder_notification_social", friendFinder.isChecked());
        // apply() writes to disk asynchronously, but the new values are already in memory for
        // later readers when finish() closes the screen.
        finish();
    }
}
