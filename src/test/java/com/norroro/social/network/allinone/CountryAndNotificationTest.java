/*
 * Checks two static behaviours of Lite under Robolectric. The first maps the emulated SIM country
 * code to a country name and flag image through loadCountryInfo. The second is the per-day cap
 * that shouldShowNotification applies after incrementNotificationCount calls. One test switches
 * the default time zone to UTC, so the starting zone is kept in a field and put back after every
 * test.
 */
package com.norroro.social.network.allinone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.SystemClock;
import android.telephony.TelephonyManager;

import com.facebook.appevents.m_2;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class CountryAndNotificationTest {
    /**
     * Captured when the test instance is built, before any test body can change the default zone.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    @Test
    public void theSimCountryIsLookedUpInTheBundledList() {
        shadowOf((TelephonyManager) Lite.appContext.getSystemService(Context.TELEPHONY_SERVICE)).setSimCountryIso("de");
        Lite.loadCountryInfo();
        assertEquals("Germany", Lite.countryName);
        assertTrue(Lite.countryFlagUrl.endsWith(".png"));
    }

    @Test
    public void theDailyCapCountsOnlyToday() {
        // DateUtils reads the emulated clock; the stamps are wall-clock times. UTC has no DST: a day is 24 h.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        // Keeps the emulated clock and System.currentTimeMillis on the same day, so the stamps
        // written below and the day check agree.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        m_2.I(Lite.appContext, 2, "notify_setting");
        assertTrue("no stamp yet", Lite.shouldShowNotification());
        Lite.incrementNotificationCount();
        assertTrue(Lite.shouldShowNotification());
        Lite.incrementNotificationCount();
        // Once 2 has been passed for notify_setting, one increment still leaves the check true and
        // a second makes it false.
        assertFalse("two shown today", Lite.shouldShowNotification());

        // A stamp from yesterday starts the count again.
        m_2.K(Lite.appContext, "notification_visible_date", String.valueOf(System.currentTimeMillis() - 86400000L));
        // Against the day-old stamp, this increment counts as the first of a new day, so the check
        // passes again.
        Lite.incrementNotificationCount();
        assertTrue(Lite.shouldShowNotification());

        m_2.I(Lite.appContext, 0, "notify_setting");
        Lite.incrementNotificationCount();
        Lite.incrementNotificationCount();
        // With 0 passed for notify_setting, two more increments still leave the check true.
        assertTrue("0 = no limit", Lite.shouldShowNotification());
    }
}
