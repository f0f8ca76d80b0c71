package facebook.lite.facebook.messenger.social.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.d_2;
import com.norroro.social.network.allinone.Lite;
import com.norroro.social.network.allinone.models.ModelApp;
import com.norroro.social.network.allinone.utils.AppOpenManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import adapters.AppListAdapter;
import facebook.lite.facebook.messenger.social.R;

/** Issue 3: the app starts (Lite.onCreate to its end) and the home shows the bundled config. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    private final Application app = RuntimeEnvironment.getApplication();

    static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (ModelApp app : ((AppListAdapter) list.getAdapter()).apps) {
            names.add(app.getAppName());
        }
        return names;
    }

    @Test
    public void theAppOpenAdShowsOnceTheAppComesToTheForeground() {
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(Lite.appOpenManager.appOpenAd);
        Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(Lite.appOpenManager.appOpenAd);
        assertFalse(AppOpenManager.isShowingAd);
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
        d_2.t(app, "{\"version\":0,\"items\":[]}", app.getString(R.string.data_file_name));
        assertEquals(10, Lite.loadLiteData().getItems().size());
        d_2.t(app, "{\"version\":1,\"items\":[]}", app.getString(R.string.data_file_name));
        assertEquals(0, Lite.loadLiteData().getItems().size());
    }
}
