/*
 * Shows one page, given by the url extra, in a WebView; other intent extras set the status bar
 * color, loading icon and layout variant. onCreate runs in a set order: ButterKnife fills adView,
 * the window and progress overlay are colored, and the WebView is configured and loaded. An
 * offline check then swaps in a retry layout, and ads are set up unless isPurchased is true. A
 * back press walks the WebView history first, and only on leaving does it show a loaded
 * interstitial. onDestroy releases both ad objects.
 */
package facebook.lite.facebook.messenger.social.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdkUtils;
import com.bumptech.glide.Glide;
import com.norroro.social.network.allinone.activities.BaseActivity;
import com.norroro.social.network.allinone.utils.ItemType;

import facebook.lite.facebook.messenger.social.R;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import app.barcode.multi.MultiModeHandler;
import webclient.WebClient;

public class GameWebview extends BaseActivity {

    public static final int DEFAULT_INT;

    public String url;
    public WebView webView;
    public GameWebview activity;
    public int statusBarColor;
    public LinearLayout noInternetLayout;
    public ImageView progressBarIcon;
    public RelativeLayout progressBarLayout;
    public Button retryButton;
    public String executableJavaScript;
    /**
     * Package-private so that GameWebview_ViewBinding, in the same package, can assign it during
     * ButterKnife.bind.
     */
    LinearLayout adView;
    public String bannerAdEnabled, backgroundColor;

    public MaxAdView bannerAdView;

    public boolean enabledFlag = true;
    public MaxInterstitialAd interstitialAd;
    public boolean isPurchased = false;

    static {
        DEFAULT_INT = 0;
    }

    /**
     * onCreate overwrites this FALSE default with the isBannerAdEnabled extra, which may be null;
     * the null check before the banner setup covers that case.
     */
    public GameWebview() {
        bannerAdEnabled = "FALSE";
    }

    @Override
    public final void onBackPressed() {
        // Back steps through page history while any exists. Only on the first page does it show
        // the interstitial, if one is loaded, and close the activity.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            if (this.interstitialAd != null && interstitialAd.isReady()) {
                this.interstitialAd.showAd();
            }
            finish();
            super.onBackPressed();
        }
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface", "NewApi"})

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        setContentView(R.layout.game_webview);

        // Must run before the banner code reads adView, which the generated binding assigns.
        ButterKnife.bind(this);
        webView = findViewById(R.id.myWebView);
        // isPurchased gates both the banner and the interstitial set up at the end of onCreate.
        isPurchased = com.facebook.appevents.m_2.n(activity, "isPurchased", false);

        if (getIntent().getIntExtra("landscape", 0) == 1)
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        progressBarLayout = findViewById(R.id.progressBar);
        backgroundColor = getIntent().getStringExtra("backgroundColor");
        // With no color extra, the status bar is black and the progress overlay white. Otherwise
        // both use the given color, and a malformed value makes parseColor throw.
        if (TextUtils.isEmpty(backgroundColor)) {
            statusBarColor = Color.parseColor("#ffffff");
            Window window = getWindow();
            // Without the flag for drawing the system bar background, setStatusBarColor has no
            // visible effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.parseColor("#000000"));
        } else {
            statusBarColor = Color.parseColor(backgroundColor);
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(statusBarColor);
        }
        progressBarLayout.setBackgroundColor(statusBarColor);


        RequestOptions options = new RequestOptions().placeholder(R.drawable.app_placeholder).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);

        progressBarIcon = findViewById(R.id.progressBarIcon);
        // The placeholder drawable shows while the icon loads.
        Glide.with(activity).as(Drawable.class).load(getIntent().getStringExtra("progressBarIcon")).apply(options).into(progressBarIcon);
        retryButton = findViewById(R.id.btnRetry);
        noInternetLayout = findViewById(R.id.llNoInternet);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setSupportMultipleWindows(false);
        settings.setCacheMode(WebSettings.LOAD_CACHE_ONLY);
        settings.setAllowFileAccess(false);
        settings.setDatabaseEnabled(true);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        // Only this last cache mode takes effect: cached pages are used when present, even if
        // expired, and the network otherwise.
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        // Removing the "; wv" token makes the user agent read like that of the standalone browser
        // rather than a WebView.
        settings.setUserAgentString(settings.getUserAgentString().replace("; wv", ""));
        url = getIntent().getStringExtra("url");
        executableJavaScript = getIntent().getStringExtra("executableJavaScript");
        bannerAdEnabled = getIntent().getStringExtra("isBannerAdEnabled");

        String itemType = getIntent().getStringExtra("itemType");
        // A missing itemType counts as OTHERS. A string that is not an ItemType constant makes
        // valueOf throw IllegalArgumentException.
        switch (ItemType.valueOf(itemType == null ? "OTHERS" : itemType)) {
            case GAME:
                // GAME pages drop the top margin, so the WebView starts at the top of its parent.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) webView.getLayoutParams();
                layoutParams.topMargin = 0;
                webView.setLayoutParams(layoutParams);
                break;
            case OTHERS:
                break;
        }


        webView.setWebViewClient(new WebClient(this, 3));
        webView.loadUrl(url);

        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();

        // With no active network, the retry layout replaces both the progress overlay and the
        // WebView.
        if (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting()) {
            webView.loadUrl(url);
        } else {
            progressBarLayout.setVisibility(View.GONE);
            noInternetLayout.setVisibility(View.VISIBLE);
            webView.setVisibility(View.GONE);
        }


        retryButton.setOnClickListener(new GameWebviewClickListener(this, 0));
        if (bannerAdEnabled != null) {
            // The comparison ignores case, so true or True also enables the banner.
            if (bannerAdEnabled.equalsIgnoreCase("TRUE") && !isPurchased) {
                adView.setVisibility(View.VISIBLE);
                bannerAdView = new MaxAdView(getString(R.string.mo_pub_banner_ad_4), activity);
                bannerAdView.setListener(new BannerAdListener(this, 1));

// Stretch to the width of the screen
                int width = ViewGroup.LayoutParams.MATCH_PARENT;

// Get the adaptive banner height.
                int heightDp = MaxAdFormat.BANNER.getAdaptiveSize(this).getHeight();
                // dpToPx scales by screen density; for example, 50 dp at density 2.0 gives 100 px.
                int heightPx = AppLovinSdkUtils.dpToPx(this, heightDp);

                bannerAdView.setLayoutParams(new FrameLayout.LayoutParams(width, heightPx));

                bannerAdView.setExtraParameter("adaptive_banner", "true");
                bannerAdView.setLocalExtraParameter("adaptive_banner_width", 400);

                MaxAdFormat adFormat = bannerAdView.getAdFormat();
                int adaptiveAdWidth = 400;

                int adaptiveAdHeight = adFormat.getAdaptiveSize(adaptiveAdWidth, this).getHeight();

                adView.addView(bannerAdView);
                bannerAdView.loadAd();
            }
        }
        // Loading here, long before a back press, gives the interstitial time to be ready when
        // onBackPressed checks isReady.
        if (!isPurchased) {
            interstitialAd = new MaxInterstitialAd(getString(R.string.mo_pub_interstitial_ad_2), this);
            interstitialAd.setListener(new MultiModeHandler(17));
            interstitialAd.loadAd();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Each ad object exists only if its setup ran, so each is null-checked before destroy.
        if (this.bannerAdView != null) {
            bannerAdView.destroy();
        }
        if (this.interstitialAd != null) {
            interstitialAd.destroy();
        }
    }


}
