/*
 * Shows one web page, taken from the launching intent's url extra, inside a WebView with a toolbar
 * of image buttons and a pin-to-list toggle. onCreate relies on ButterKnife binding having set
 * header first, then colors the window, loads an AppLovin interstitial unless the isPurchased
 * lookup returns true, configures the WebView and either loads the page or swaps in the
 * no-internet layout. The pin handler adds or removes the current page in the Lite.database
 * pin-to-list table, keyed by URL. Back walks WebView history first and, once none is left, shows
 * the interstitial if it is ready and closes; onDestroy releases the ad.
 */
package facebook.lite.facebook.messenger.social.activities;

import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.norroro.social.network.allinone.Lite;
import com.norroro.social.network.allinone.activities.BaseActivity;
import com.norroro.social.network.allinone.models.PinToListRecord;
import com.norroro.social.network.allinone.utils.ItemType;

import facebook.lite.facebook.messenger.social.R;

import performance.CallbackHub;
import com.google.firebase.database.FirebaseDatabase;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

public class NewsWebview extends BaseActivity {

    public Button retryButton;
    LinearLayout adView;
    View header;
    ImageView mIVPinToList;
    /**
     * Constant values written into every new pin-to-list record along with the page's URL and
     * title.
     */
    public final String description = "";
    public final String headerColor = "#ffffff";
    public final String author = "";
    /**
     * Starts as "FALSE" but onCreate overwrites it with the isBannerAdEnabled extra, which is null
     * when the intent lacks that extra; the value is stored with pinned records.
     */
    public String bannerAdEnabled = "FALSE";
    public String url;
    public WebView webView;
    public RelativeLayout progressBar;
    public LinearLayout noInternetLayout;
    /**
     * Self-reference set first thing in onCreate and used as the Context for toasts.
     */
    public NewsWebview activity;
    public MaxInterstitialAd interstitialAd;

    public static final int NO_FLAGS = 0;

    /**
     * This function is used to handle the "pin to list" button click event, which adds or removes a URL from a database
     * and displays a message to the user to indicate the action taken.
     */
    @OnClick
    public void handlePinToListClick() {
        // URL and title are read from the WebView at click time, so after in-page navigation the
        // pinned entry is the page now shown, not the url field from the intent.
        String url = webView.getUrl();
        String title = webView.getTitle();

        String pattern = "dd LLL yyyy";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, Locale.getDefault());
        Date date = new Date();

        // Any failure in the lookup, insert or delete, including database errors, is swallowed and
        // no toast appears.
        try {
            // The URL lookup decides the toggle: an existing record is deleted, a missing one is
            // inserted, so two taps on the same page add and then remove it.
            PinToListRecord record = Lite.database.pinToListDao().findByUrl(url);

            if (record == null) {
                // The URL fills both of the first two record fields; the timestamp is the current
                // time in epoch milliseconds.
                PinToListRecord item = new PinToListRecord(url, url, date.getTime(), title,
                        description, author, headerColor,
                        ItemType.OTHERS, bannerAdEnabled);
                Lite.database.pinToListDao().insert(item);
                Toast.makeText(activity, "Added to your List", Toast.LENGTH_SHORT).show();
            } else {
                Lite.database.pinToListDao().delete(record);
                Toast.makeText(NewsWebview.this, "Removed from your List", Toast.LENGTH_SHORT).show();
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * This function handles the back button press event in an Android activity, navigating back in a web view if possible
     * or showing an interstitial ad if it is ready.
     */
    @Override
    public final void onBackPressed() {
        // History comes first, so the interstitial and finish are reached only when the WebView
        // has no earlier page.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            // The ad is shown only when it exists and has finished loading; the screen closes
            // either way.
            if (interstitialAd != null && interstitialAd.isReady()) {
                interstitialAd.showAd();
            }
            this.finish();
            super.onBackPressed();
        }
    }

    /**
     * This function sets up the web view, status bar, progress bar, and buttons in an activity. It also checks network
     * connectivity and loads the URL passed through intent.
     *
     * @param savedInstanceState The saved instance state of the activity, which can be used to restore
     * the activity to its previous state.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.activity = this;
        setContentView(R.layout.news_webview);

        ButterKnife.bind(this);

        webView = findViewById(R.id.myWebView);
        Window window = getWindow();
        // Setting the status bar color takes effect only while the window draws system bar
        // backgrounds, so this flag must precede the color call.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.parseColor("#000000"));

        this.progressBar = this.findViewById(R.id.progressBar);

        // header is set by the view binding run by ButterKnife.bind above; calling this before the
        // bind would hit a null field.
        header.setBackgroundColor(Color.parseColor("#ffffff"));

        // When this lookup returns true, interstitialAd stays null, and onBackPressed and
        // onDestroy both check for that.
        boolean isPremium = com.facebook.appevents.m_2.n(activity, "isPurchased", false);
        if(!isPremium) {
            interstitialAd = new MaxInterstitialAd(getString(R.string.mo_pub_interstitial_ad_3), this);

            interstitialAd.setListener(new CallbackHub(18));

            interstitialAd.loadAd();
        }

        FirebaseDatabase.getInstance().getReference("adconfigs/google");

        ImageView ivCloseImage = findViewById(R.id.ivCloseButton);
        ivCloseImage.setOnClickListener(new ToolbarClickListener(this, 0));

        ImageView ivRefreshImage = findViewById(R.id.ivRefreshButton);
        ivRefreshImage.setOnClickListener(new ToolbarClickListener(this, 1));

        ImageView ivBrowserImage = findViewById(R.id.ivBrowserButton);
        ivBrowserImage.setOnClickListener(new ToolbarClickListener(this, 2));

        ImageView ivShareImage = findViewById(R.id.ivShareButton);
        ivShareImage.setOnClickListener(new ToolbarClickListener(this, 3));

        retryButton = this.findViewById(R.id.btnRetry);

        noInternetLayout = this.findViewById(R.id.llNoInternet);

        WebSettings webSettings = this.webView.getSettings();
        // The later setCacheMode call replaces this one, so the mode in effect is
        // LOAD_CACHE_ELSE_NETWORK: cached content is used when present, the network otherwise.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ONLY);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setSupportMultipleWindows(false);
        webSettings.setAllowFileAccess(false);
        webSettings.setDatabaseEnabled(true);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        // Removes the "; wv" token from the default user agent, so pages no longer see the WebView
        // marker in it.
        webSettings.setUserAgentString(webSettings.getUserAgentString().replace("; wv", ""));

        HashMap<String, String> extraHeaders = new HashMap<String, String>();

        // Each extra is null when absent; a missing url reaches loadUrl as null.
        this.url = this.getIntent().getStringExtra("url");
        bannerAdEnabled = this.getIntent().getStringExtra("isBannerAdEnabled");
        String itemType = this.getIntent().getStringExtra("itemType");
        // The client is attached before any load so it handles the first page.
        this.webView.setWebViewClient(new NewsWebViewClient(this, 1));
        // This load starts regardless of connectivity; the check below loads the URL again when a
        // network is active, or else hides the progress overlay and the WebView and shows the
        // no-internet layout.
        this.webView.loadUrl(url, extraHeaders);

        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active, which is why the null check
        // comes first.
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {
            this.webView.loadUrl(this.url);
        } else {
            this.progressBar.setVisibility(View.GONE);
            this.noInternetLayout.setVisibility(View.VISIBLE);
            this.webView.setVisibility(View.GONE);
        }

        // Retry shares ToolbarClickListener with the toolbar buttons, told apart by code 4.
        retryButton.setOnClickListener(new ToolbarClickListener(this ,4));

        if(bannerAdEnabled != null) {
            if(bannerAdEnabled.equalsIgnoreCase("TRUE")) {

            }
        }
    }

    /**
     * This function is called when the activity is about to be destroyed and destroys the interstitial ad if it exists.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Null when the isPurchased lookup was true, so the ad is released only if one was
        // created.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
    }
}
