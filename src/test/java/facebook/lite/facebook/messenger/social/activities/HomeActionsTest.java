/*
 * Robolectric tests for where each control of the MainActivity home leads. Before each test,
 * ANDROID_ID is set to device-7 and the home is built through setup and drained. click() presses a
 * view by id, drains the main looper and returns the next activity the application started, so
 * each click is paired with exactly one recorded start, in order. item() lays out a RecyclerView
 * so that its rows exist and returns one row to click. The tests compare target class names and
 * extras. They also check AllAppsActivity's list and unbinding, the web search URL, and the usage
 * count that orders the frequently used list.
 */
package facebook.lite.facebook.messenger.social.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.norroro.social.network.allinone.Lite;
import com.norroro.social.network.allinone.activities.PinnedRecordListActivity;
import com.norroro.social.network.allinone.activities.SettingActivity;
import com.norroro.social.network.allinone.strangerscalling.activites.ConnectingActivity;
import com.twain.mapobed.OnboardSwipeActivity;

import butterknife.ButterKnife;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

import facebook.lite.facebook.messenger.social.R;

/** Issue 7: every home control leads where its code says, and AllAppsActivity shows a category. */
@RunWith(RobolectricTestRunner.class)
public class HomeActionsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The controller is kept so the last test can pause and resume the same home.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity home;

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Before
    public void startHome() {
        testing.LocalHttps.cleanStart();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "device-7");
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        home = controller.get();
        idle();
    }

    /**
     * Takes intents from the application's queue of started activities and removes one on each
     * call. A click that starts nothing gives null, and target() then throws NullPointerException.
     */
    private Intent next() {
        return shadowOf(app).getNextStartedActivity();
    }

    private Intent click(int id) {
        home.findViewById(id).performClick();
        idle();
        return next();
    }

    /**
     * Rows exist only after layout. The width is fixed at 1080, and an UNSPECIFIED height lets the
     * list take whatever height its layout manager measures, which layout then uses. A position
     * with no laid-out row gives null.
     */
    static View item(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.getLayoutManager().findViewByPosition(position);
    }

    private static String target(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @Test
    public void videoDownloaderOpensTheDownloader() {
        assertEquals(com.taltatia.pintolisttwainlabs.MainActivity.class.getName(), target(click(R.id.btnVideoDownloader)));
    }

    @Test
    public void pinToListOpensThePinnedList() {
        assertEquals(PinnedRecordListActivity.class.getName(), target(click(R.id.btnPinToList)));
    }

    @Test
    public void videoCallOpensThePartnerAppsStorePageWhenItIsMissing() {
        // The test installs no package by that id, so the click opens its store page. The whole
        // data string is compared.
        assertEquals("https://play.google.com/store/apps/details?id=sunny.live.video.chat.messenger", click(R.id.btnVC).getDataString());
    }

    @Test
    public void bothProfileControlsOpenSettings() {
        assertEquals(SettingActivity.class.getName(), target(click(R.id.edt_profileTV)));
        assertEquals(SettingActivity.class.getName(), target(click(R.id.tvEditProfile)));
    }

    @Test
    public void findFriendShowsTheInterstitialThenSearchesByVideo() {
        // The interstitial loaded during setup is used up by the click: it is non-null before the
        // click and null after it, and the search screen is still started.
        assertNotNull(home.interstitialAd);
        Intent intent = click(R.id.find_friend_btn);
        assertNull(home.interstitialAd);
        assertEquals(ConnectingActivity.class.getName(), target(intent));
        assertEquals("video", intent.getStringExtra("action_type"));
        // device-7 is the ANDROID_ID written in startHome.
        assertEquals("device-7", intent.getStringExtra("user_id"));
        assertEquals("home", intent.getStringExtra("source"));
    }

    @Test
    public void findFriendForChatSearchesByChat() {
        Intent intent = click(R.id.find_friend_btn_chat);
        assertEquals(ConnectingActivity.class.getName(), target(intent));
        assertEquals("chat", intent.getStringExtra("action_type"));
    }

    @Test
    public void howItWorksOpensTheOnboardingPages() {
        assertEquals(OnboardSwipeActivity.class.getName(), target(click(R.id.tvhowitwork)));
    }

    @Test
    public void viewAllOpensEachCategoryGrid() {
        int[] ids = {R.id.tvViewAllGames, R.id.tvViewAllLauncherApps, R.id.tvViewAllSocialApps};
        // Each row holds the type extra and the category title expected for the id at the same
        // index in ids.
        String[][] expected = {{"GAME", "Games"}, {"LAUNCHER", "Launcher Apps"}, {"SOCIAL", "Social Apps"}};
        for (int i = 0; i < ids.length; i++) {
            Intent intent = click(ids[i]);
            assertEquals(AllAppsActivity.class.getName(), target(intent));
            assertEquals(expected[i][0], intent.getStringExtra("type"));
            assertEquals(expected[i][1], intent.getStringExtra("category"));
        }
    }

    @Test
    public void allAppsShowsTheChosenCategoryAndOpensAnItem() {
        // Reuses the intent that the social View All click starts, so the grid opens on the
        // category the home sends.
        AllAppsActivity grid = Robolectric.buildActivity(AllAppsActivity.class, click(R.id.tvViewAllSocialApps)).setup().get();
        idle();
        assertEquals("Social Apps", grid.getSupportActionBar().getTitle().toString());
        assertEquals(Arrays.asList("Facebook", "Instagram", "Twitter", "LinkedIn"), HomeScreenTest.names(grid.mRVApps));
        // A single child in the banner container shows that one banner view was added.
        assertEquals(1, grid.allAppsBannerAd.getChildCount());
        item(grid.mRVApps, 1).performClick();
        idle();
        Intent intent = next();
        assertEquals(AppWebview.class.getName(), target(intent));
        assertEquals("https://www.instagram.com", intent.getStringExtra("url"));
    }

    @Test
    public void unbindingAllAppsReleasesItsViews() {
        AllAppsActivity grid = Robolectric.buildActivity(AllAppsActivity.class, click(R.id.tvViewAllSocialApps)).setup().get();
        // Binding again and then unbinding at once nulls the bound fields, which the test reads
        // back.
        ButterKnife.bind(grid).unbind();
        assertNull(grid.mRVApps);
        assertNull(grid.allAppsBannerAd);
    }

    @Test
    public void searchOpensAWebSearch() {
        home.searchView.setText("funny cats");
        // Calling onEditorAction with IME_ACTION_SEARCH acts as the keyboard's search key. The
        // space in "funny cats" is encoded as + in the query.
        home.searchView.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        Intent intent = next();
        assertEquals(AppWebview.class.getName(), target(intent));
        assertEquals("https://www.google.com/search?q=funny+cats", intent.getStringExtra("url"));
    }

    @Test
    public void eachItemTypeOpensItsOwnWay() {
        // The first game opens in GameWebview, the fourth social item in ChromeCustomTab, and the
        // first launcher item as a market: intent. A referrer is appended to that intent, so only
        // its prefix is compared.
        item(home.mRvGames, 0).performClick();
        Intent game = next();
        assertEquals(GameWebview.class.getName(), target(game));
        assertEquals("https://play2048.co", game.getStringExtra("url"));
        item(home.mRvSocialApps, 3).performClick();
        assertEquals(ChromeCustomTab.class.getName(), target(next()));
        item(home.mRvLauncher, 0).performClick();
        assertTrue(next().getDataString().startsWith("market://details?id=com.whatsapp&referrer="));
    }

    @Test
    public void anOpenedAppIsCountedAndLeadsTheFrequentlyUsedList() {
        // Clicking the second game twice gives item 12 a usage count of 2. Pausing and resuming
        // refreshes the frequently used list, which then starts with that game, ahead of the three
        // entries from the bundled config.
        item(home.mRvGames, 1).performClick();
        item(home.mRvGames, 1).performClick();
        assertEquals(2, Lite.database.itemDao().getItemById(12).getUsageCount());
        controller.pause().resume();
        assertEquals(Arrays.asList("Chess", "Facebook", "Instagram", "WhatsApp"), HomeScreenTest.names(home.mRvFrequentlyUsedApps));
    }
}
