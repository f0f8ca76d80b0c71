/*
 * Robolectric tests that open a fresh home screen and tap rows of its two lists. A promoted app
 * has to launch its launcher activity when installed and its web store page when not; a pack tap
 * has to record the pack's details and the get-premium event while the user stays unpurchased.
 */
package app.pinnedlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.appevents.m_2;
import com.google.firebase.analytics.FirebaseAnalytics;

import facebook.lite.facebook.messenger.social.R;
import facebook.lite.facebook.messenger.social.activities.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The home's promoted apps (kind 0) and premium packs (kind 1). */
@RunWith(RobolectricTestRunner.class)
public class MoreItemClickListenerTest {
    private MainActivity home;

    @Before
    public void openTheHome() {
        testing.LocalHttps.cleanStart();
        home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Running the main looper's queued work lets the lists fill before a row is looked up.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * findViewHolderForAdapterPosition returns null for a row that is not laid out, so this helper
     * needs the row on screen.
     */
    private void tap(int list, int row) {
        ((RecyclerView) home.findViewById(list)).findViewHolderForAdapterPosition(row).itemView.performClick();
    }

    @Test
    public void promotedAppOpensWhenInstalledElseItsStorePage() throws Exception {
        ComponentName whatsapp = new ComponentName("com.whatsapp", "com.whatsapp.Main");
        // Registering a launcher activity for the second promoted app's package makes the package
        // manager report it as installed; the first app stays uninstalled.
        shadowOf(home.getPackageManager()).addActivityIfNotPresent(whatsapp);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(home.getPackageManager()).addIntentFilterForActivity(whatsapp, launcher);
        assertEquals(2, ((RecyclerView) home.findViewById(R.id.rvMoreApps)).getAdapter().getItemCount());

        tap(R.id.rvMoreApps, 0);
        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // Row 0's app has no launcher activity, so the tap falls back to the web store page for
        // its package.
        assertEquals("https://play.google.com/store/apps/details?id=com.facebook.orca", store.getDataString());

        tap(R.id.rvMoreApps, 1);
        assertEquals(whatsapp, shadowOf(home).getNextStartedActivity().getComponent());
    }

    @Test
    public void packTappedOnTheHomeStartsItsPurchaseWhichEndsUnpaid() {
        assertEquals(3, ((RecyclerView) home.findViewById(R.id.rvPremiumPacks)).getAdapter().getItemCount());
        // Events logged while the home opened are cleared, so the check below sees only what the
        // tap logged.
        FirebaseAnalytics.getInstance(home).events.clear();

        tap(R.id.rvPremiumPacks, 2);
        // Idling again lets the purchase flow's posted work finish before anything is checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(m_2.t(home, "pack_details").contains("lite_premium_yearly"));
        assertTrue(FirebaseAnalytics.getInstance(home).events.contains("BTN_GET_PREMIUM"));
        // The flow ends unpaid, so isPurchased keeps its default of false.
        assertFalse(m_2.n(home, "isPurchased", false));
    }
}
