/*
 * Robolectric tests for PremiumActivity: the listed packs, choosing and buying a pack,
 * acknowledgement of a purchase, the rewarded trial, the already-purchased dialog and the back
 * sheet. The events recorded by FirebaseAnalytics are cleared before each test, so contains checks
 * see only that test's events. open() builds the activity through setup and drains the main
 * looper, so the packs and trial layout are filled before any assertion. skus() maps each pack to
 * its productId string.
 */
package facebook.lite.facebook.messenger.social.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.facebook.appevents.m_2;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.norroro.social.network.allinone.Lite;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import facebook.lite.facebook.messenger.social.R;

@RunWith(RobolectricTestRunner.class)
public class PremiumActivityTest {

    @Before
    public void clearEvents() {
        FirebaseAnalytics.getInstance(Lite.appContext).events.clear();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private PremiumActivity open() {
        PremiumActivity activity = Robolectric.buildActivity(PremiumActivity.class).setup().get();
        idle();
        return activity;
    }

    /**
     * The raw list comes from the adapter, and each element is cast to SkuDetails. Order follows
     * the adapter's list, so index 1 here is the pack at adapter position 1.
     */
    private static List<String> skus(List packs) {
        List<String> ids = new ArrayList<>();
        for (Object pack : packs) {
            ids.add(((SkuDetails) pack).b.optString("productId"));
        }
        return ids;
    }

    @Test
    public void listsTheInAppAndSubscriptionPacks() {
        PremiumActivity activity = open();

        // The progress bar is hidden once loading ends. An adapter count of 3 matches the three
        // product ids checked below.
        assertEquals(View.GONE, activity.pb.getVisibility());
        // The config offers one in-app product and two subscriptions.
        List<String> ids = skus(activity.packsAdapter.skuDetailsList);
        assertEquals(3, activity.mRvPacks.getAdapter().getItemCount());
        assertTrue(ids.contains("lite_premium_lifetime"));
        assertTrue(ids.contains("lite_premium_monthly"));
        assertTrue(ids.contains("lite_premium_yearly"));
    }

    @Test
    public void chosenPackIsBoughtAndTheFlowEndsUnpaid() {
        PremiumActivity activity = open();
        // Under the shipped trial offer the list has less room: scroll to the second pack.
        activity.mRvPacks.scrollToPosition(1);
        idle();
        // Clicking the row at position 1 makes it the selected pack, which the upgrade button then
        // buys.
        activity.mRvPacks.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(1, activity.packsAdapter.selectedPosition);

        activity.btnPremiumUpgrade.performClick();
        idle();

        // The id at index 1 must appear in the saved pack details. The purchased flag stays false
        // because this test sets no purchase.
        String chosen = skus(activity.packsAdapter.skuDetailsList).get(1);
        assertTrue(m_2.t(activity, "pack_details").contains(chosen));
        assertTrue(FirebaseAnalytics.getInstance(activity).events.contains("BTN_GET_PREMIUM"));
        assertFalse(m_2.n(activity, "isPurchased", false));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void purchaseSetByTheTestIsAcknowledgedAndLeadsHome() throws Exception {
        PremiumActivity activity = open();
        Purchase purchase = new Purchase("{\"productId\":\"lite_premium_lifetime\",\"purchaseToken\":\"token-1\","
                + "\"purchaseState\":0,\"acknowledged\":false}");

        // Setting the purchase and idling delivers it to the activity. The activity then marks the
        // user as purchased, acknowledges the purchase, logs PURCHASE_ACK, opens MainActivity and
        // finishes.
        Lite.billingClient.setPurchase(purchase);
        idle();

        assertTrue(m_2.n(activity, "isPurchased", false));
        assertTrue(purchase.c.getBoolean("acknowledged"));
        assertTrue(FirebaseAnalytics.getInstance(activity).events.contains("PURCHASE_ACK"));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void watchedTrialAdStartsTheTrial() {
        PremiumActivity activity = open();
        assertEquals(View.VISIBLE, activity.rewarded_layout.getVisibility());
        assertEquals("Enjoy 24 hrs of premium access for free!", activity.trial_title.getText().toString());

        activity.watch_btn.performClick();
        idle();
        assertFalse(m_2.n(activity, "is_trial_enabled", false));
        // The ad stand-in grants no reward; the test hands in the one a watched ad earns.
        new PremiumCallback(activity, 2).onUserEarnedReward(null);

        assertTrue(m_2.n(activity, "is_trial_enabled", false));
        long end = Long.parseLong(m_2.l(activity, "trial_detail")[0]);
        // The trial end must be now plus 24 h, which is 24*3600000 = 86,400,000 ms, within one
        // minute of slack for the time between the reward and this check.
        assertTrue(Math.abs(end - System.currentTimeMillis() - 24 * 3600000L) < 60000L);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // A PremiumActivity opened after the trial starts shows the member header and the trial
        // details.
        PremiumActivity again = open();
        assertEquals(View.VISIBLE, again.trail_layout_detail.getVisibility());
        assertEquals("You're a Lite Premium Member", again.header_text.getText().toString());
    }

    @Test
    public void alreadyPurchasedDialogOffersSupportAndCloses() throws Exception {
        PremiumActivity activity = open();
        activity.mTVAlreadyPurchased.performClick();
        // The dialog appears only later, so the test polls until Lite.rateUsDialog exists and is
        // showing.
        testing.LocalHttps.waitFor(() -> Lite.rateUsDialog != null && Lite.rateUsDialog.isShowing());

        Lite.rateUsDialog.findViewById(R.id.tvContactSupport).performClick();

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The support click starts a chooser. Its EXTRA_INTENT is the wrapped SENDTO mail intent,
        // and the dialog is dismissed.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertFalse(Lite.rateUsDialog.isShowing());
    }

    @Test
    public void backOffersTheTrialSheetThenLeaves() {
        PremiumActivity activity = open();

        // The first back press opens the trial bottom sheet instead of leaving. Its later button
        // then finishes the activity.
        activity.onBackPressed();
        assertTrue(activity.bottomSheetDialog.isShowing());
        assertFalse(activity.isFinishing());

        activity.bottomSheetDialog.findViewById(R.id.later_btn).performClick();
        assertTrue(activity.isFinishing());
    }
}
