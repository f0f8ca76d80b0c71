package facebook.lite.facebook.messenger.social.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;

import app.pinnedlist.PinnedListAdapter;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import bundles.BundleBuilder;
import listeners.AdInitListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.norroro.social.network.allinone.Lite;
import com.norroro.social.network.allinone.activities.BaseActivity;
import com.norroro.social.network.allinone.views.CustomViewPager;

import facebook.lite.facebook.messenger.social.R;

import java.util.ArrayList;

public class NewMainActivity extends BaseActivity {
    TabLayout tabs;
    ImageView ivOfferWall;
    public NewMainActivity context;
    public AppUpdateManager appUpdateManager;
    public AppUpdateListener updateListener;
    public InterstitialAd interstitialAd;
    public AdView adView;
    public int adMode = 1;
    public PinnedListAdapter pagerAdapter;

    public static final int NO_FLAGS = 0;

    CustomViewPager viewPager;

    public boolean showAdOnResume = false;
    public boolean exitPending = false;
    public WebView webView;
    public DrawerLayout drawerLayout;

    /**
     * This method loads an interstitial ad with specified parameters and adds a full-screen content callback
     * to the "interstitialAd" variable.
     */
    public final void loadInterstitialAd(){
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(NewMainActivity.this,"YOUR_INTERSTITIAL_AD_UNIT_ID", adRequest, new InterstitialLoadCallback(this, 1));
        if (interstitialAd != null) interstitialAd.setFullScreenContentCallback(new com.appodeal.ads.adapters.admob.unified.FullscreenCallbackForwarder(NewMainActivity.this, 2));
    }

    /**
     * This function handles the result of an activity launch and displays a toast message along with setting up a
     * listener for update when appropriate.
     *
     * @param requestCode An integer representing the request code for which the activity was launched.
     * @param resultCode An int value indicating whether the result was successful or not. It can be one of the
     * following constants defined in Activity class: Activity.RESULT_OK, Activity.RESULT_CANCELED.
     * @param data Intent object that contains the data returned by the activity that is being switched to.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1234) {
            if (resultCode == RESULT_OK) {
                Toast.makeText(context, "On Update Result", Toast.LENGTH_SHORT).show();
                updateListener = new AppUpdateListener(this, 1);
                synchronized (appUpdateManager) {
                    appUpdateManager.registerListener(updateListener);
                }
            }
        }
    }

    /**
     * This function handles the back button click event: the first press asks to press again, the second one
     * exits and shows an interstitial ad if enabled.
     */
    @Override
    public final void onBackPressed() {
        if (exitPending) {
            super.onBackPressed();
            try {
                if (this.adMode == 1) {
                    if (this.interstitialAd != null) {
                        this.interstitialAd.show(NewMainActivity.this);
                    }
                }
            } catch (Exception ignored) {
            }
        } else {
            exitPending = true;
            Toast.makeText(this, "Press BACK again to exit", Toast.LENGTH_SHORT).show();

            (new Handler()).postDelayed(new ExitResetRunnable(this, 7), 3000L);
        }

    }

    /**
     * This function sets up the content view for an activity and initializes various components such as buttons, ads,
     * and web views.
     *
     * @param savedInstanceState Bundle type object that has saved state of the activity which can be used to restore its previous state.
     * It contains data that was most recently supplied in onSaveInstanceState().
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_main);

        context = this;

        ButterKnife.bind(this);
        this.webView = findViewById(R.id.myWebView);
        if (this.getIntent().getData() != null) {
            String url = this.getIntent().getData().toString();
            if (url != null) {
                Bundle extras = BundleBuilder.of("itemType", "OTHERS");
                Lite.openWebview(this.context, url, extras);
            }
        } else if (this.getIntent().hasExtra("url")) {
            try {
                Class<?> newsWebview = Class.forName(this.getPackageName() + ".activities.NewsWebview");
                Intent intent = new Intent(this.getApplicationContext(), newsWebview);
                intent.putExtra("url", this.getIntent().getStringExtra("url"));
                intent.putExtra("isBannerAdEnabled", "TRUE");
                intent.putExtra("itemType", "OTHERS");
                this.showAdOnResume = true;
                this.startActivity(intent);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        DatabaseReference adConfigQuery = FirebaseDatabase.getInstance().getReference("adconfigs/google");
        adConfigQuery.addListenerForSingleValueEvent(new MainActivityListener(this));

        // Initialize the drawer layout
        drawerLayout = findViewById(R.id.drawer_layout);

        // Initialize the side menu
        final NavigationView navView = findViewById(R.id.nav_view);
        navView.setItemIconTintList(null);
        navView.getMenu();
        navView.setNavigationItemSelectedListener(new MainActivityListener(this));

        ImageView ivMenuIcon = findViewById(R.id.ivMenuIcon);
        ivMenuIcon.setOnClickListener(new MenuClickListener(this, 1));


        if (this.adMode == 1) {
            MobileAds.initialize(this, new AdInitListener(2));

            this.adView = findViewById(R.id.adMobBannerHome);
            AdRequest adRequest = new AdRequest.Builder().build();
            this.adView.loadAd(adRequest);
            this.adView.setAdListener(new BannerAdListener());
        }

        this.loadInterstitialAd();
        this.pagerAdapter = new PinnedListAdapter(this.getSupportFragmentManager());
        this.pagerAdapter.pages = new ArrayList();
        this.pagerAdapter.pages = new ArrayList();
        this.pagerAdapter.notifyDataSetChanged();
        this.viewPager.setPagingEnabled(true);
        this.viewPager.setAdapter(this.pagerAdapter);
        this.viewPager.setOffscreenPageLimit(3);
        this.appUpdateManager = AppUpdateManagerFactory.create(this.context);
        this.appUpdateManager.getAppUpdateInfo().addOnSuccessListener(new AppUpdateListener(this, 3));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    /**
     * This function displays an interstitial ad when returning from the news page opened at start, if the
     * appropriate ad mode is set.
     */
    @Override
    public final void onResume() {
        super.onResume();
        if (this.showAdOnResume) {
            this.showAdOnResume = false;
            try {
                if (this.adMode == 1) {
                    if (this.interstitialAd != null) {
                        this.interstitialAd.show(NewMainActivity.this);
                    }
                }
            } catch (Exception ignored) {
            }
        }

    }
}
