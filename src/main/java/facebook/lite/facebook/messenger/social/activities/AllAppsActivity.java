/*
 * Shows every item registered under one ItemType in a three-column grid, titled with the intent's
 * "category" extra, and adds a banner ad under it unless isPurchased is set. ButterKnife.bind
 * fills mRVApps and allAppsBannerAd through AllAppsActivity_ViewBinding, so it has to run before
 * either view is touched. onDestroy releases the banner that onCreate may have built.
 */
package facebook.lite.facebook.messenger.social.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.applovin.mediation.ads.MaxAdView;
import com.norroro.social.network.allinone.activities.BaseActivity;
import com.norroro.social.network.allinone.utils.ItemType;

import adapters.AppListAdapter;
import facebook.lite.facebook.messenger.social.R;

import helpers.ItemRegistry;

import java.util.List;

public class AllAppsActivity extends BaseActivity {

    RecyclerView mRVApps;
    public List appList;
    public AllAppsActivity activity;

    LinearLayout allAppsBannerAd;

    public boolean isPurchased = false;
    public MaxAdView bannerAd;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_apps);
        activity = this;
        // Must follow setContentView, because the binding looks the views up in the inflated
        // layout.
        ButterKnife.bind(this);
        setSupportActionBar(findViewById(R.id.toolbar));
        getSupportActionBar().setTitle(getIntent().getStringExtra("category"));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        isPurchased = com.facebook.appevents.m_2.n(activity, "isPurchased", false);

        mRVApps.setLayoutManager(new GridLayoutManager(activity, 3));
        mRVApps.setItemViewCacheSize(25);
        mRVApps.setDrawingCacheEnabled(true);
        mRVApps.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        // The "type" extra must match an ItemType constant name exactly; valueOf throws for an
        // unknown name and also when the extra is missing.
        appList = ItemRegistry.items.get(ItemType.valueOf(getIntent().getStringExtra("type")));
        AppListAdapter adapter = new AppListAdapter(activity, appList);
        mRVApps.setAdapter(adapter);

        // Load the banner ad unless the user has purchased
        if (!isPurchased) {
            bannerAd = new MaxAdView(getString(R.string.mo_pub_banner_ad_2), activity);
            int height = getResources().getDimensionPixelSize(R.dimen.banner_height);
            // The banner fills the width and takes the banner_height dimension before it joins
            // allAppsBannerAd, and it starts loading only once it is attached.
            bannerAd.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height));

            bannerAd.setListener(new BannerAdListener(this, 0));
            allAppsBannerAd.addView(bannerAd);
            bannerAd.loadAd();
        }
    }

    @Override
    public final boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // bannerAd stays null for purchasers, so this check skips destroying an ad that was never
        // made.
        if (bannerAd != null) {
            bannerAd.destroy();
        }
    }

}
