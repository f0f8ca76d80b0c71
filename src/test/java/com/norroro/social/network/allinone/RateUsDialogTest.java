/*
 * Verifies the rate-us flow on Lite. showRateUsDialog builds the dialog into Lite.rateUsDialog but
 * shows it only later. A positive answer reveals a section whose Rate now link closes the dialog
 * and opens the store listing for this package. Further calls inside the waiting interval reuse
 * the same instance rather than building a new one. waitFor polls until the delayed show happens.
 */
package com.norroro.social.network.allinone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.LocalHttps.waitFor;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.facebook.appevents.m_2;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import facebook.lite.facebook.messenger.social.R;

@RunWith(RobolectricTestRunner.class)
public class RateUsDialogTest {
    private AppCompatActivity activity;

    @After
    public void closeTheDialog() {
        activity.finish(); // a show still on its way is then dropped
        // Dismissing also closes a dialog that did appear, so it does not carry into the next
        // test.
        Lite.rateUsDialog.dismiss();
    }

    @Test
    public void theDialogShowsLaterAndRateNowOpensTheStoreListing() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Lite.showRateUsDialog(activity);
        AlertDialog dialog = Lite.rateUsDialog;
        assertFalse("shown later, not at once", dialog.isShowing());
        // A single looper drain is not enough here; the show is scheduled for later, so the test
        // polls.
        waitFor(dialog::isShowing);

        dialog.findViewById(R.id.llPositive).performClick();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.positiveSection).getVisibility());
        dialog.findViewById(R.id.tvRateNow).performClick();
        assertFalse(dialog.isShowing());
        Intent store = shadowOf(activity).getNextStartedActivity();
        // The store URI ends in id= followed by the package name of the running app.
        assertTrue(store.getDataString().endsWith("id=" + activity.getPackageName()));
    }

    @Test
    public void withinTheIntervalNoNewDialogIsBuilt() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Lite.showRateUsDialog(activity);
        AlertDialog first = Lite.rateUsDialog;
        Lite.showRateUsDialog(activity);
        // A second call right away keeps the first instance, so no second dialog is built.
        assertSame(first, Lite.rateUsDialog);

        // After a positive answer the wait is 30 days, so 4 days later nothing shows either.
        m_2.H(activity, "last_positive_section_clicked", true);
        // The stamp is set 4 days back, inside the 30-day wait that follows a positive answer.
        m_2.J(System.currentTimeMillis() - 4 * 86400000L, activity, "rate_us_shown_date");
        Lite.showRateUsDialog(activity);
        assertSame(first, Lite.rateUsDialog);
        m_2.H(activity, "last_positive_section_clicked", false);
        Lite.showRateUsDialog(activity);
        // With last_positive_section_clicked given false, the same 4-day-old stamp no longer
        // blocks, so a new dialog replaces the first.
        assertFalse(first == Lite.rateUsDialog);
        waitFor(Lite.rateUsDialog::isShowing);
    }
}
