/*
 * Robolectric tests of app start-up and of the home built from the bundled config. names() reads
 * app names straight from a RecyclerView's AppListAdapter, and HomeActionsTest uses it too. The ad
 * tests follow the app-open ad across the app's lifecycle. leaveAndComeBack pauses and stops a
 * screen, drains the looper, then restarts and resumes it. A purchase set on Lite.billingClient
 * between two such trips changes what the app-open ad is like after the next return. The last test
 * passes configs of version 0 and 1 and checks which items loadLiteData returns.
 */
package facebook.lite.facebook.messenger.social.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.Purchase;
import com.bumptech.glide.d_2;
import com.norroro.social.network.allinone.AppLovinOpenManager;
import com.norroro.social.network.allinone.Lite;
import com.norroro.social.network.allinone.models.ModelApp;
import com.norroro.social.network.allinone.utils.AppOpenManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import adapters.AppListAdapter;
import facebook.lite.facebook.messenger.social.R;

/** Issue 3: the app starts (Lite.onCreate to its end) and the home shows the bundled config. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    /**
     * Purchase JSON for the lifetime product with purchaseState 0. Both ad tests set it between
     * two trips to the background, after which the ad outcome differs.
     */
    private static final String PAID = "{\"productId\":\"lite_premium_lifetime\",\"purchaseToken\":\"t\",\"purchaseState\":0}";
    private final Application app = RuntimeEnvironment.getApplication();

    static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        // The cast throws ClassCastException if the list holds another adapter type. The names
        // come out in the order of the adapter's apps field.
        for (ModelApp app : ((AppListAdapter) list.getAdapter()).apps) {
            names.add(app.getAppName());
        }
        return names;
    }

    @Test
    public void theAppOpenAdShowsOnceTheAppComesToTheForeground() throws Exception {
        // Draining start-up work first leaves an app-open ad loaded before any activity exists.
        // Building the home then clears that field.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(Lite.appOpenManager.appOpenAd);
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(Lite.appOpenManager.appOpenAd);
        assertFalse(AppOpenManager.isShowingAd);
        // With the purchase set, a trip out and back ends with an ad loaded again.
        Lite.billingClient.setPurchase(new Purchase(PAID));
        leaveAndComeBack(home);
        assertNotNull(Lite.appOpenManager.appOpenAd);
    }

    @Test
    public void theMaxAppOpenAdShowsOnReturnUntilAPurchase() throws Exception {
        // Lite.onCreate makes this manager instead when "admob_enable_app_open" is false.
        app.unregisterActivityLifecycleCallbacks(Lite.appOpenManager);
        AppLovinOpenManager manager = new AppLovinOpenManager(app);
        ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
        leaveAndComeBack(screen);
        // Without a purchase the MAX ad is not ready after returning. With one set, it is ready
        // after the next return.
        assertFalse(manager.maxAppOpenAd.isReady());
        Lite.billingClient.setPurchase(new Purchase(PAID));
        leaveAndComeBack(screen);
        assertTrue(manager.maxAppOpenAd.isReady());
    }

    /** The app goes to the background, loading the next app-open ad, and comes back. */
    private static void leaveAndComeBack(ActivityController<?> screen) {
        screen.pause().stop();
        shadowOf(Looper.getMainLooper()).idle();
        screen.restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void homeShowsTheSectionsOfTheBundledConfig() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Games", home.mTVTitleGames.getText().toString());
        assertEquals(Arrays.asList("2048", "Chess", "Sudoku"), names(home.mRvGames));
        assertEquals(Arrays.asList("WhatsApp", "Messenger", "Telegram"), names(home.mRvLauncher));
        assertEquals(Arrays.asList("Facebook", "Instagram", "Twitter", "LinkedIn"), names(home.mRvSocialApps));
        assertEquals(Arrays.asList("Facebook", "Instagram", "WhatsApp"), names(home.mRvFrequentlyUsedApps));
        assertEquals("Go Premium: no ads", ((TextView) home.carouselView.findViewById(R.id.tvBannerTitle)).getText().toString());
    }

    @Test
    public void anOlderStoredConfigGivesWayToTheBundledOne() {
        // With a version 0 config that has no items, loadLiteData returns the bundled 10 items.
        // With version 1 it returns 0 items, so the bundled config replaces version 0 but not
        // version 1.
        d_2.t(app, "{\"version\":0,\"items\":[]}", app.getString(R.string.data_file_name));
        assertEquals(10, Lite.loadLiteData().getItems().size());
        d_2.t(app, "{\"version\":1,\"items\":[]}", app.getString(R.string.data_file_name));
        assertEquals(0, Lite.loadLiteData().getItems().size());
    }
}
