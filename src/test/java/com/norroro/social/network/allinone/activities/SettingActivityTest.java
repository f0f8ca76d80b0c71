/*
 * Round-trips the settings screen. Lite.openSettingsActivity starts SettingActivity from the
 * application context, and the test builds the activity from that same intent. It fills in name,
 * gender, age, notification frequency and the friend-finder switch, then presses Save. The values
 * are checked through the app's own readers: Lite.getUserInfo, the stored friend-finder flag and
 * shouldShowNotification.
 */
package com.norroro.social.network.allinone.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Switch;

import com.facebook.appevents.m_2;
import com.norroro.social.network.allinone.Lite;
import com.norroro.social.network.allinone.models.UserInfoModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import facebook.lite.facebook.messenger.social.R;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    @Test
    public void savedSettingsAreReadBackByTheirReaders() {
        Lite.openSettingsActivity();
        // No activity is running yet, so the start is recorded on the application's shadow.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), started.getComponent().getClassName());

        // Building from the captured intent runs the screen with whatever extras
        // openSettingsActivity attached.
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class, started).setup().get();
        ((EditText) activity.findViewById(R.id.etName)).setText("Ada");
        ((RadioGroup) activity.findViewById(R.id.rgGender)).check(R.id.rbFemale);
        ((EditText) activity.findViewById(R.id.etAge)).setText("25");
        ((RadioGroup) activity.findViewById(R.id.rgNotify)).check(R.id.rbNotifyNever);
        ((Switch) activity.findViewById(R.id.swFriendFinder)).setChecked(false);
        activity.findViewById(R.id.btnSave).performClick();

        // Pressing Save has to finish the screen as well as store the values.
        assertTrue(activity.isFinishing());
        UserInfoModel user = Lite.getUserInfo(activity);
        assertEquals("Ada", user.getName());
        assertEquals("Female", user.getGender());
        assertEquals("25", user.getAge());
        // The default of true would make this fail if nothing had been stored for the key, so it
        // proves the switch was saved as false.
        assertFalse(m_2.n(activity, "show_friend_finder_notification_social", true));
        assertFalse("cap 4 = never", Lite.shouldShowNotification());
    }
}
