/*
 * Builds the home screen once in onCreate from the config that Lite.loadLiteData returns: the item
 * sections, frequently used apps, banner carousel, stranger pictures, promoted apps, premium packs
 * and ads. The config's items are first registered in ItemRegistry with the SIM country, and the
 * sections and frequently used list then look their apps up there. The purchase flag kept in
 * isPurchased turns off the ads, the interstitial before a match and the pack query, and lets only
 * premium-visible banners through. findFriend and findFriendforchat set actionType and go through
 * connect, which hands off to FullscreenCallbackForwarder type 1.
 */
package facebook.lite.facebook.messenger.social.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.android.billingclient.api.SkuDetails;
import com.appodeal.ads.adapters.admob.unified.FullscreenCallbackForwarder;
import com.bumptech.glide.Glide;
import com.facebook.appevents.m_2;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.gson.Gson;
import com.norroro.social.network.allinone.Lite;
import com.norroro.social.network.allinone.activities.BaseActivity;
import com.norroro.social.network.allinone.activities.PinnedRecordListActivity;
import com.norroro.social.network.allinone.models.Banner;
import com.norroro.social.network.allinone.models.BannerAction;
import com.norroro.social.network.allinone.models.Item;
import com.norroro.social.network.allinone.models.LiteData;
import com.norroro.social.network.allinone.models.ModelApp;
import com.norroro.social.network.allinone.models.MoreApp;
import com.norroro.social.network.allinone.models.ProductModel;
import com.norroro.social.network.allinone.utils.ItemType;
import com.squareup.picasso.Picasso;
import com.synnapps.carouselview.CarouselView;

import adapters.AppListAdapter;
import app.pinnedlist.MoreAppsAdapter;
import app.pinnedlist.PremiumPackAdapter;
import billing.BillingConnection;
import billing.BillingParams;
import de.hdodenhof.circleimageview.CircleImageView;
import com.twain.mapobed.OnboardSwipeActivity;

import facebook.lite.facebook.messenger.social.R;
import helpers.ItemRegistry;
import premium.BillingState;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The home screen: the carousel of the config's banners, the frequently used apps, the games,
 * launcher and social sections, search, the stranger video/chat finder, the premium packs, the
 * promoted apps and the AdMob banners.
 */
public class MainActivity extends BaseActivity {
    /**
     * These are static, so they outlive this screen; each onCreate replaces both.
     */
    public static BillingState billingState;
    public static BillingConnection billingManager;

    public RecyclerView mRvFrequentlyUsedApps;
    public RecyclerView mRvGames;
    public RecyclerView mRvLauncher;
    public RecyclerView mRvSocialApps;
    public TextView mTvTitleFUAs;
    public TextView mTVTitleGames;
    public TextView mTvTitleLauncherApps;
    public TextView mTvTitleSocialApps;
    public TextView edt_profileTV;
    public TextView tvhowitwork;
    public View gamesView;
    public View launcherView;
    public View llSocialApps;
    public View stranger_call_layout_notification;
    public LinearLayout llFUAsBannerAd;
    public LinearLayout llBottomBannerAd;
    public LinearLayout llMainLayout;
    public LinearLayout tvEditProfile;
    public ImageView btnVC;
    public EditText searchView;
    public CarouselView carouselView;
    public RelativeLayout find_friend_btn;
    public RelativeLayout find_friend_btn_chat;
    public CircleImageView circle_user_image;
    public CircleImageView first_user;
    public CircleImageView second_user;
    public CircleImageView third_user;
    public AdView main_banner;
    public AdView middle_banner;

    /** Read by FullscreenCallbackForwarder type 1 to open ConnectingActivity. */
    public Context context;
    public String userId = "";
    /**
     * Either "video" or "chat", set by findFriend or findFriendforchat just before connect.
     */
    public String actionType = "video";
    /**
     * The stranger picture url picked in connect; it is empty when there are no stranger urls.
     */
    public String mainImageUrl = "";
    /**
     * Set and cleared by InterstitialLoadCallback kind 0; it is null until an ad loads and after a
     * load fails.
     */
    public InterstitialAd interstitialAd;

    public boolean isPurchased;
    public LiteData liteData;
    /**
     * Holds the banners left after setupCarousel's filter; carousel positions index this list, so
     * it is refilled only there.
     */
    public final List<Banner> banners = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // Set first, since FullscreenCallbackForwarder type 1 reads it when a match starts.
        context = this;
        ButterKnife.bind(this);
        mRvSocialApps = findViewById(R.id.rvSocialApps);
        isPurchased = m_2.n(this, "isPurchased", false);
        // The purchase flag is read once here, and nothing in this class updates it later, so ads,
        // banners and packs follow it for this screen's lifetime.
        billingState = new BillingState(isPurchased);
        billingManager = Lite.billingClient;
        String androidId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        // ANDROID_ID can be null, so userId falls back to an empty string and is never null.
        userId = androidId == null ? "" : androidId;

        liteData = Lite.loadLiteData();
        // This must run before the showSection calls, which read the registered items; a missing
        // config registers null items.
        ItemRegistry.register(liteData == null ? null : liteData.getItems(), Lite.getSimCountryCode());
        showSection(mRvGames, gamesView, ItemType.GAME);
        showSection(mRvLauncher, launcherView, ItemType.LAUNCHER);
        showSection(mRvSocialApps, llSocialApps, ItemType.SOCIAL);
        showFrequentlyUsedApps();
        setupCarousel();
        showStrangerPictures();
        showMoreApps();
        showPremiumPacks();
        searchView.setOnEditorActionListener((v, actionId, event) -> {
            // Both the search and the done keys of the keyboard run a search; other editor actions
            // return false and are left to the default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                search(v.getText().toString());
                return true;
            }
            return false;
        });
        loadAds();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Usage changes each time an app is opened, so the first section is rebuilt on return.
        showFrequentlyUsedApps();
        edt_profileTV.setText(getString(R.string.edit_profile));
        ((TextView) findViewById(R.id.tvUserName)).setText(Lite.getUserInfo(this).getName());
    }

    private void showSection(RecyclerView list, View section, ItemType type) {
        List<ModelApp> apps = ItemRegistry.items.get(type);
        // A section with no registered apps is hidden, but its list still gets an adapter over an
        // empty list, so the adapter is never given null.
        section.setVisibility(apps == null || apps.isEmpty() ? View.GONE : View.VISIBLE);
        // Four columns, as in every grid on this screen.
        list.setLayoutManager(new GridLayoutManager(this, 4));
        list.setAdapter(new AppListAdapter(this, apps == null ? new ArrayList<>() : apps));
    }

    /**
     * The apps used most (Room usage counts) first, then the config's frequently used picks, at most
     * eight.
     */
    public void showFrequentlyUsedApps() {
        List<ModelApp> apps = new ArrayList<>();
        // Any failure of the database read is ignored, leaving only the configured picks.
        try {
            for (Item item : Lite.database.itemDao().getFrequentlyUsed(8)) {
                ModelApp app = ItemRegistry.findById(item.getId());
                // Used apps that the registry does not hold (findById gives null) are dropped.
                if (app != null) {
                    apps.add(app);
                }
            }
        } catch (Exception ignored) {
        }
        List<ModelApp> configured = liteData == null || liteData.getItems() == null ? new ArrayList<>() : liteData.getItems();
        for (ModelApp app : configured) {
            ModelApp shown = ItemRegistry.findById(app.getId());
            // A configured pick joins only if the registry holds it, it is marked for this
            // section, it is not already listed and fewer than eight are listed; with six used
            // apps, at most two picks are added.
            if (shown != null && shown.isInFrequentlyUsedCategory() && !apps.contains(shown) && apps.size() < 8) {
                apps.add(shown);
            }
        }
        // Only the title is hidden when the list is empty; the list is still given its adapter.
        mTvTitleFUAs.setVisibility(apps.isEmpty() ? View.GONE : View.VISIBLE);
        mRvFrequentlyUsedApps.setLayoutManager(new GridLayoutManager(this, 4));
        mRvFrequentlyUsedApps.setAdapter(new AppListAdapter(this, apps));
    }

    /** The config's banners that this user and country may see, as carousel pages. */
    private void setupCarousel() {
        banners.clear();
        if (liteData != null && liteData.getBanners() != null) {
            for (Banner banner : liteData.getBanners()) {
                // A banner passes when the user has not purchased or it is marked visible to
                // premium members, and when its including and excluding country lists allow the
                // SIM country.
                if ((!isPurchased || banner.isVisibleToPremiumMembers())
                        && ItemRegistry.isAvailable(banner.getIncludingCountries(), banner.getExcludingCountries(), Lite.getSimCountryCode())) {
                    banners.add(banner);
                }
            }
        }
        carouselView.setVisibility(banners.isEmpty() ? View.GONE : View.VISIBLE);
        carouselView.setViewListener(position -> {
            // Pages are built on demand from the filtered list, so the page count set below must
            // match its size.
            Banner banner = banners.get(position);
            View page = LayoutInflater.from(this).inflate(R.layout.carousel_page, carouselView, false);
            ((TextView) page.findViewById(R.id.tvBannerTitle)).setText(banner.getBannerTitle());
            // The image loads only when the url is non-empty; otherwise the page keeps the
            // layout's own image.
            if (banner.getImageUrl() != null && !banner.getImageUrl().isEmpty()) {
                Glide.with(this).load(banner.getImageUrl()).into((ImageView) page.findViewById(R.id.ivBannerImage));
            }
            page.setOnClickListener(v -> openBanner(banner));
            return page;
        });
        carouselView.setPageCount(banners.size());
    }

    public void openBanner(Banner banner) {
        Lite.logAppClick("banner_click", banner.getBannerTitle());
        // A banner without an action is treated as OPEN_URL, which, like any action not listed in
        // the switch, opens its destination in the web view.
        BannerAction action = banner.getBannerAction() == null ? BannerAction.OPEN_URL : banner.getBannerAction();
        switch (action) {
            case OPEN_PREMIUM:
                startActivity(new Intent(this, PremiumActivity.class));
                break;
            case OPEN_APP:
                Lite.openOrInstallApp(this, banner.getBannerDestination(), "banner");
                break;
            default:
                Lite.openWebview(this, banner.getBannerDestination(), null);
                break;
        }
    }

    /** The promoted apps of the bundled assets/more_apps.json that are marked visible. */
    private void showMoreApps() {
        ArrayList<MoreApp> apps = new ArrayList<>();
        // The reader is closed by try-with-resources; a missing or unreadable asset leaves the
        // list empty.
        try (Reader in = new InputStreamReader(getAssets().open("more_apps.json"), StandardCharsets.UTF_8)) {
            for (MoreApp app : new Gson().fromJson(in, MoreApp[].class)) {
                if (app.isVisible()) {
                    apps.add(app);
                }
            }
        } catch (IOException ignored) {
        }
        RecyclerView list = findViewById(R.id.rvMoreApps);
        list.setLayoutManager(new GridLayoutManager(this, 4));
        list.setAdapter(new MoreAppsAdapter(this, apps));
    }

    /** The premium packs: the SKU details that the billing client answers for the config's products. */
    private void showPremiumPacks() {
        List<SkuDetails> packs = new ArrayList<>();
        RecyclerView list = findViewById(R.id.rvPremiumPacks);
        // The adapter is attached to the empty list first, so the answers below can fill it in
        // place.
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new PremiumPackAdapter(this, packs));
        // Purchased users keep an empty pack list, and no query is sent.
        if (isPurchased) {
            return;
        }
        List<String> ids = new ArrayList<>();
        // Each cached product is read as a ProductModel id, and the same id list is asked for
        // under both SKU types.
        for (Object product : Lite.itemCache) {
            ids.add(((ProductModel) product).getId());
        }
        for (String type : new String[]{"inapp", "subs"}) {
            BillingParams params = new BillingParams(0, false);
            params.first = type;
            params.second = ids;
            // Each answer appends to the shared list and refreshes it, so the pack order follows
            // the order in which the two answers arrive.
            billingManager.querySkuDetailsAsync(params, found -> {
                packs.addAll(found);
                list.getAdapter().notifyDataSetChanged();
            });
        }
    }

    /** Pictures of strangers (Lite.strangerImageUrls) on the friend finder, when there are any. */
    private void showStrangerPictures() {
        CircleImageView[] views = {first_user, second_user, third_user};
        for (CircleImageView view : views) {
            // The empty check guards the random pick; with no urls, every view keeps its current
            // image.
            if (!Lite.strangerImageUrls.isEmpty()) {
                Picasso.get().load(Lite.strangerImageUrls.get(Lite.getRandomIndex(Lite.strangerImageUrls))).into(view);
            }
        }
    }

    /** AdMob banners as the config's ad flags say, and the interstitial shown before a match. */
    private void loadAds() {
        // Either flag counts as off when the config or its ad settings are missing.
        boolean center = liteData != null && liteData.getAdconfigs() != null && liteData.getAdconfigs().isBannerHomeCenter();
        boolean footer = liteData != null && liteData.getAdconfigs() != null && liteData.getAdconfigs().isBannerHomeFooter();
        if (isPurchased || !center) {
            middle_banner.setVisibility(View.GONE);
        } else {
            middle_banner.setVisibility(View.VISIBLE);
            middle_banner.loadAd(new AdRequest.Builder().build());
        }
        if (isPurchased || !footer) {
            // When off, the footer's whole container is hidden; when on, its visibility is left as
            // the layout sets it.
            llBottomBannerAd.setVisibility(View.GONE);
        } else {
            main_banner.loadAd(new AdRequest.Builder().build());
        }
        if (!isPurchased) {
            // Callback kind 0 stores the loaded ad in interstitialAd, which connect then shows.
            InterstitialAd.load(this, getString(R.string.home_interstitial_ad), new AdRequest.Builder().build(), new InterstitialLoadCallback(this, 0));
        }
    }

    public void search(String query) {
        // A blank or whitespace-only query does nothing.
        if (query.trim().isEmpty()) {
            return;
        }
        Lite.logAppClick(Lite.searchType, query);
        Bundle extras = new Bundle();
        extras.putString("itemType", ItemType.OTHERS.name());
        extras.putString("backgroundColor", "#1877F2");
        try {
            // The trimmed query is URL-encoded, so "cats and dogs" becomes q=cats+and+dogs; UTF-8
            // is a standard charset, so the catch does not run.
            Lite.openWebview(this, "https://www.google.com/search?q=" + URLEncoder.encode(query.trim(), "UTF-8"), extras);
        } catch (java.io.UnsupportedEncodingException ignored) {
        }
    }

    public void handleVideoDownloaderClick() {
        Lite.logEventName(this, "home_video_downloader");
        startActivity(new Intent(this, com.taltatia.pintolisttwainlabs.MainActivity.class));
    }

    public void handlePinToListClick() {
        Lite.logEventName(this, "home_pin_to_list");
        startActivity(new Intent(this, PinnedRecordListActivity.class));
    }

    public void handleVideoCallClick() {
        Lite.logEventName(this, "home_video_call");
        Lite.openMessengerApp(this);
    }

    public void editPRifle1() {
        Lite.openSettingsActivity();
    }

    public void editPRifle() {
        Lite.openSettingsActivity();
    }

    public void findFriend() {
        actionType = "video";
        Lite.logEventName(this, "home_find_friend");
        connect();
    }

    public void findFriendforchat() {
        actionType = "chat";
        Lite.logEventName(this, "home_find_friend_chat");
        connect();
    }

    /**
     * Shows the home interstitial first when one is loaded; its dismissal opens ConnectingActivity
     * (FullscreenCallbackForwarder type 1). Without an ad the search starts at once, through the
     * same forwarder.
     */
    private void connect() {
        // Picked before either path, so the next screen has a picture; it is empty when there are
        // no stranger urls.
        mainImageUrl = Lite.strangerImageUrls.isEmpty() ? "" : Lite.strangerImageUrls.get(Lite.getRandomIndex(Lite.strangerImageUrls));
        if (interstitialAd != null && !isPurchased) {
            interstitialAd.show(this);
            return;
        }
        // This path also covers purchased users, who never see the ad even when one is loaded.
        new FullscreenCallbackForwarder(new InterstitialLoadCallback(this, 0), 1).onAdDismissedFullScreenContent();
    }

    public void howitwork() {
        startActivity(new Intent(this, OnboardSwipeActivity.class));
    }

    public void handleViewAllGames() {
        openAll(ItemType.GAME, mTVTitleGames);
    }

    public void handleViewAllLauncher() {
        openAll(ItemType.LAUNCHER, mTvTitleLauncherApps);
    }

    public void handleViewAllSocialApps() {
        openAll(ItemType.SOCIAL, mTvTitleSocialApps);
    }

    private void openAll(ItemType type, TextView title) {
        Intent intent = new Intent(this, AllAppsActivity.class);
        // AllAppsActivity gets the type's enum name and the section's title as it is shown.
        intent.putExtra("type", type.name());
        intent.putExtra("category", title.getText().toString());
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // Both AdMob banners are destroyed before super.onDestroy, even when they were hidden and
        // never loaded.
        main_banner.destroy();
        middle_banner.destroy();
        super.onDestroy();
    }
}
