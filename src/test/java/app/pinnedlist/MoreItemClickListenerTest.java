package app.pinnedlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.SkuDetails;
import com.facebook.appevents.m_2;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.norroro.social.network.allinone.Lite;
import com.norroro.social.network.allinone.models.MoreApp;

import facebook.lite.facebook.messenger.social.activities.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class MoreItemClickListenerTest {
    @Before
    public void cleanStart() {
        testing.LocalHttps.cleanStart();
    }

    private static void tapFirstRow(RecyclerView.Adapter<RecyclerView.ViewHolder> adapter, Activity activity) {
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(holder, 0);
        holder.itemView.performClick();
    }

    @Test
    public void promotedAppThatIsNotInstalledOpensItsStorePage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MoreApp app = new MoreApp();
        app.setAppname("Other app");
        app.setApp_package("com.example.other");
        app.setUrl("https://play.google.com/store/apps/details?id=com.example.other");

        tapFirstRow(new MoreAppsAdapter(activity, new ArrayList<>(Collections.singletonList(app))), activity);

        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(app.getUrl(), store.getDataString());
    }

    @Test
    public void packTappedOnTheHomeStartsItsPurchaseWhichEndsUnpaid() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SkuDetails pack = new SkuDetails("{\"productId\":\"lite_premium_yearly\",\"type\":\"subs\",\"title\":\"Yearly\","
                + "\"price\":\"$19.99\",\"price_amount_micros\":19990000}");

        FirebaseAnalytics.getInstance(activity).events.clear();
        MainActivity.billingManager = Lite.billingClient;

        tapFirstRow(new PremiumPackAdapter(activity, Collections.singletonList(pack)), activity);

        assertTrue(m_2.t(activity, "pack_details").contains("lite_premium_yearly"));
        assertTrue(FirebaseAnalytics.getInstance(activity).events.contains("BTN_GET_PREMIUM"));
        assertFalse(m_2.n(activity, "isPurchased", false));
    }
}
