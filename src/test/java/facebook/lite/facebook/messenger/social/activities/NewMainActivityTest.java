/*
 * Robolectric tests for NewMainActivity: its routing on start, its remote ad mode, the drawer
 * menu, pressing back twice to exit, and the in-app update flow. open() builds the activity from a
 * given intent through setup and drains the main looper, so forwarding done during creation has
 * happened before the test reads the started activities. plain() is an explicit intent with no
 * data or extras. The routing tests add a view URI or a url extra to it.
 */
package facebook.lite.facebook.messenger.social.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;

import androidx.core.view.GravityCompat;

import com.google.android.material.navigation.NavigationView;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.firebase.database.FirebaseDatabase;
import com.norroro.social.network.allinone.activities.DownloadedActivity;
import com.norroro.social.network.allinone.strangerscalling.activites.ChatAIActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import facebook.lite.facebook.messenger.social.R;

/** Issue 16: the second home, NewMainActivity. */
@RunWith(RobolectricTestRunner.class)
public class NewMainActivityTest {
    @Before
    public void cleanStart() {
        testing.LocalHttps.cleanStart();
    }

    private static NewMainActivity open(Intent intent) {
        NewMainActivity activity = Robolectric.buildActivity(NewMainActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static Intent plain() {
        return new Intent(RuntimeEnvironment.getApplication(), NewMainActivity.class);
    }

    @Test
    public void anOpenedLinkGoesToAppWebview() {
        // An ACTION_VIEW intent with a URI is forwarded to AppWebview, with the URI as the url
        // extra and itemType OTHERS.
        NewMainActivity activity = open(new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.org/page")).setClass(RuntimeEnvironment.getApplication(), NewMainActivity.class));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(AppWebview.class.getName(), started.getComponent().getClassName());
        assertEquals("https://example.org/page", started.getStringExtra("url"));
        assertEquals("OTHERS", started.getStringExtra("itemType"));
    }

    @Test
    public void aUrlExtraGoesToNewsWebview() {
        // A url extra without VIEW data goes to NewsWebview instead.
        NewMainActivity activity = open(plain().putExtra("url", "https://news.example/a"));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewsWebview.class.getName(), started.getComponent().getClassName());
        assertEquals("https://news.example/a", started.getStringExtra("url"));
    }

    @Test
    public void theAdModeComesFromTheRemoteConfig() {
        // The value is set in the database before the activity opens, so the 0 read during
        // creation ends up in adMode.
        FirebaseDatabase.getInstance().getReference("adconfigs/google").setValue(0L);
        NewMainActivity activity = open(plain());
        assertEquals(0, activity.adMode);
    }

    @Test
    public void theMenuIconOpensTheDrawerAndItsItemsOpenTheirScreens() {
        NewMainActivity activity = open(plain());
        assertNotNull(activity.interstitialAd);
        activity.findViewById(R.id.ivMenuIcon).performClick();
        // The drawer slides on drawn frames.
        Canvas canvas = new Canvas(Bitmap.createBitmap(320, 480, Bitmap.Config.ARGB_8888));
        // Five 200 ms steps advance the clock by 1 second and draw a frame after each step, so the
        // drawer animation finishes and isDrawerOpen reports the start drawer as open.
        for (int frame = 0; frame < 5; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            activity.getWindow().getDecorView().draw(canvas);
        }
        assertTrue(activity.drawerLayout.isDrawerOpen(GravityCompat.START));
        NavigationView nav = activity.findViewById(R.id.nav_view);
        // performIdentifierAction runs an item as a menu click would. Each start is read right
        // after its item, so the three starts are checked one at a time.
        nav.getMenu().performIdentifierAction(R.id.nav_downloads, 0);
        assertEquals(DownloadedActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        nav.getMenu().performIdentifierAction(R.id.nav_ai_coach, 0);
        assertEquals(ChatAIActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        nav.getMenu().performIdentifierAction(R.id.nav_premium, 0);
        assertEquals(PremiumActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backTwiceLeavesButNotAfterTheResetDelay() {
        NewMainActivity activity = open(plain());
        // The first press does not finish. After 3 s of idling the next press again does not
        // finish, so the first press has expired by then. Only the press straight after it
        // finishes the activity.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aDownloadedUpdateIsInstalledAfterTheUpdateFlowReturns() {
        NewMainActivity activity = open(plain());
        // The fake replaces the activity's update manager after setup, so only the listener added
        // below uses it. Version code 2 is offered as available.
        FakeAppUpdateManager updates = new FakeAppUpdateManager(activity);
        activity.appUpdateManager = updates;
        updates.setUpdateAvailable(2);
        updates.getAppUpdateInfo().addOnSuccessListener(new AppUpdateListener(activity, 3));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(updates.isConfirmationDialogVisible());
        // Request code 1234 with RESULT_OK is the update dialog returning. The fake then accepts,
        // downloads and completes, and a visible install splash shows that the install was
        // started.
        activity.onActivityResult(1234, Activity.RESULT_OK, null);
        updates.userAcceptsUpdate();
        updates.downloadStarts();
        updates.downloadCompletes();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(updates.isInstallSplashScreenVisible());
    }
}
