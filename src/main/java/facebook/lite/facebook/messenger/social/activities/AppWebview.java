/*
 * Hosts one web page in a WebView and builds it from the launching intent: URL, colors, progress
 * icon, item type, script, orientation and banner flag. Toolbar and retry clicks go to
 * WebviewClickListener modes, the pin action toggles the page in a local database, and purchasers
 * skip both the exit interstitial and the banner container. When enabled, a call-style
 * notification listens on two Firebase queries of waiting connection entries, and onDestroy
 * detaches those listeners. The profile and preference bottom sheets, Google sign-in and the
 * WebView file chooser all return through onActivityResult, which routes by request code and
 * writes into the sheet roots kept in aboutSheetView and preferencesSheetView.
 */
package facebook.lite.facebook.messenger.social.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.common.api.ApiException;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;
import com.karumi.dexter.Dexter;
import com.norroro.social.network.allinone.Lite;
import com.norroro.social.network.allinone.activities.BaseActivity;
import com.norroro.social.network.allinone.models.PinToListRecord;
import com.norroro.social.network.allinone.utils.ItemType;
import com.squareup.picasso.Picasso;

import performance.CallbackHub;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import facebook.lite.facebook.messenger.social.R;
import helpers.GoogleSignInHelper;
import helpers.PinToListOpenHelper;
import listeners.ActionClickListener;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.bumptech.glide.request.RequestOptions;
import webclients.ChromeClient;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class AppWebview extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;
    public String url;
    /**
     * onCreate overwrites this from the "isBannerAdEnabled" extra, so it can be null; it goes into
     * pinned records as it is.
     */
    public String bannerAdEnabled = "FALSE";
    public View preferencesSheetView;
    public MaxInterstitialAd interstitialAd;
    public String googleIdToken = "";
    public View aboutSheetView;
    /**
     * Pending file-chooser reply. A result with request code 1 hands it the picked Uri, or null,
     * and then clears it, so each reply is delivered once.
     */
    public ValueCallback filePathCallback;
    /**
     * Serves as the chooser result when the reply comes back with no data intent.
     */
    public String imagePath;
    /**
     * Result code that fills the country row of the about sheet; requestCodeLanguage fills the
     * preferences sheet's country list instead.
     */
    public final int requestCodeCountry = 223;
    public FirebaseAuth firebaseAuth;
    public TextView rejectButton, connectButton;
    public ImageView camIconNotification, profileImageView;
    public final int requestCodeLanguage = 224;
    public boolean isVisible = true;
    public AppWebview activity;
    public ImageView progressIcon, downloadButton;
    public boolean isPurchased = false;
    public String baseURL;
    /**
     * Set to Settings.Secure.ANDROID_ID in onCreate; it keys this device's profilesinfo and
     * profileprefinfo entries.
     */
    public String deviceId = "";
    public String selectedCountries = "";
    public String mediaType = "video";
    public FirebaseDatabase database;
    public Query connectionTable;
    public Query chatConnectionTable;
    /**
     * Set only when setupCallNotification attaches its listeners; onDestroy removes whichever of
     * the two is non-null.
     */
    public WebviewCallback connectionListener, chatConnectionListener;
    public String backgroundColorHex, javaScript;
    public WebView webView;
    /**
     * Parsed from backgroundColorHex, or white when that extra is empty; it also paints the
     * progress layout.
     */
    public int backgroundColor;
    /**
     * Holds the "landscape" extra: 1 forces landscape, and any other value leaves the default.
     */
    public int orientation;

    public LinearLayout adContainer;
    View header;

    ImageView mIVPinToList;
    public RelativeLayout progressBarLayout;
    public Button retryButton;
    public LinearLayout noInternetLayout;
    /**
     * Stays empty unless the intent supplies a non-empty progressBarIcon, and is saved into pinned
     * records.
     */
    public String progressBarIconUrl = "";
    public boolean isLoading = false;

    /**
     * Picks a random entry of Lite.strangerImageUrls and loads it into profileImageView.
     * setupCallNotification assigns that view, so it must have run first; any load error is
     * swallowed and the old image stays.
     */
    public static void loadRandomProfileImage(AppWebview webview) {
        int index = Lite.getRandomIndex(Lite.strangerImageUrls);
        try {
            Picasso.get().load(Lite.strangerImageUrls.get(index)).into(webview.profileImageView);
        } catch (Exception ignored) {
        }
    }

    /**
     * Reads profileprefinfo/<deviceId> once, and WebviewCallback in mode 5 handles the snapshot;
     * deviceId must already be set by onCreate.
     */
    public static void loadProfilePreferences(AppWebview webview) {
        webview.database.getReference().child("profileprefinfo").child(webview.deviceId).addListenerForSingleValueEvent(new WebviewCallback(webview, 5));
    }

    /**
     * Builds and shows the about bottom sheet and keeps its root in aboutSheetView, because a
     * later requestCodeCountry result writes the chosen country and flag into that view. The sheet
     * cannot be cancelled by back or an outside tap, so dismissal is left to the save, skip and
     * close listeners, which are AboutSheetClickListener modes 0, 1 and 2. The country row starts
     * from Lite.countryName and Lite.countryFlagUrl, and both age arrows act on the same ageText
     * through AgeClickListener modes 0 and 1.
     */
    public static void showAboutSheet(AppWebview webview) {
        webview.aboutSheetView = webview.getLayoutInflater().inflate(R.layout.bottom_sheet_littlebit_about, null);
        BottomSheetDialog dialog = new BottomSheetDialog(webview.activity);
        dialog.setContentView(webview.aboutSheetView);
        EditText userNameInput = webview.aboutSheetView.findViewById(R.id.user_name_ET);
        RadioGroup radioGroup = webview.aboutSheetView.findViewById(R.id.radio_group);
        TextView countryName = webview.aboutSheetView.findViewById(R.id.country_name);
        TextView ageText = webview.aboutSheetView.findViewById(R.id.ageTV1);
        ImageView decreaseButton = webview.aboutSheetView.findViewById(R.id.decrease_1);
        ImageView increaseButton = webview.aboutSheetView.findViewById(R.id.increase_1);
        LinearLayout countrySelectLayout = webview.aboutSheetView.findViewById(R.id.country_select_lyout);
        ImageView flagImage = webview.aboutSheetView.findViewById(R.id.image_flag);
        ImageView closeButton = webview.aboutSheetView.findViewById(R.id.close_dialog);
        TextView skipButton = webview.aboutSheetView.findViewById(R.id.skip_now);
        Button saveButton = webview.aboutSheetView.findViewById(R.id.save_btn);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        countryName.setText(Lite.countryName);
        try {
            Glide.with(webview.activity).load(Lite.countryFlagUrl).into(flagImage);
        } catch (Exception ignored) {
        }
        countrySelectLayout.setOnClickListener(new CountrySelectClickListener(webview, countryName, 0));
        decreaseButton.setOnClickListener(new AgeClickListener(ageText, 0));
        increaseButton.setOnClickListener(new AgeClickListener(ageText, 1));
        saveButton.setOnClickListener(new AboutSheetClickListener(webview, radioGroup, countryName, ageText, userNameInput, dialog, 0));
        skipButton.setOnClickListener(new AboutSheetClickListener(webview, radioGroup, countryName, ageText, userNameInput, dialog, 1));
        closeButton.setOnClickListener(new AboutSheetClickListener(webview, radioGroup, countryName, ageText, userNameInput, dialog, 2));
    }

    /**
     * Turns googleIdToken, which the sign-in result in onActivityResult sets, into a Firebase
     * credential with no access token and signs in with it. The outcome goes to
     * SignInCompleteListener mode 0, tied to this activity.
     */
    public static void signInWithGoogleCredential(AppWebview webview) {
        String idToken = webview.googleIdToken;
        AuthCredential credential = GoogleAuthProvider.getCredential(idToken, null);
        webview.firebaseAuth.signInWithCredential(credential).addOnCompleteListener(webview.activity, new SignInCompleteListener(webview, 0));
    }

    /**
     * Works like the about sheet, with three check boxes and two age values: ageText1 uses
     * AgeClickListener modes 4 and 5, and ageText2 uses modes 2 and 3. The country row goes to
     * WebviewClickListener mode 2, and preferencesSheetView is kept for the requestCodeLanguage
     * result that fills in the chosen countries.
     */
    public static void showPreferencesSheet(AppWebview webview) {
        webview.preferencesSheetView = webview.getLayoutInflater().inflate(R.layout.bottom_sheet_preferences, null);
        BottomSheetDialog dialog = new BottomSheetDialog(webview.activity);
        dialog.setContentView(webview.preferencesSheetView);
        CheckBox maleCheckBox = webview.preferencesSheetView.findViewById(R.id.checkbox_male);
        CheckBox femaleCheckBox = webview.preferencesSheetView.findViewById(R.id.checkbox_female);
        CheckBox otherCheckBox = webview.preferencesSheetView.findViewById(R.id.checkbox_other);
        LinearLayout countryNameLayout = webview.preferencesSheetView.findViewById(R.id.country_name_layout);
        ImageView closeButton = webview.preferencesSheetView.findViewById(R.id.close_dialog);
        TextView skipButton = webview.preferencesSheetView.findViewById(R.id.skip_now);
        Button saveButton = webview.preferencesSheetView.findViewById(R.id.save_btn);
        TextView ageText1 = webview.preferencesSheetView.findViewById(R.id.ageTV1);
        TextView ageText2 = webview.preferencesSheetView.findViewById(R.id.ageTV2);
        ImageView decreaseButton1 = webview.preferencesSheetView.findViewById(R.id.decrease_1);
        ImageView increaseButton1 = webview.preferencesSheetView.findViewById(R.id.increase_1);
        ImageView decreaseButton2 = webview.preferencesSheetView.findViewById(R.id.decrease_2);
        ImageView increaseButton2 = webview.preferencesSheetView.findViewById(R.id.increase_2);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        decreaseButton2.setOnClickListener(new AgeClickListener(ageText2, 2));
        countryNameLayout.setOnClickListener(new WebviewClickListener(webview, 2));
        increaseButton2.setOnClickListener(new AgeClickListener(ageText2, 3));
        decreaseButton1.setOnClickListener(new AgeClickListener(ageText1, 4));
        increaseButton1.setOnClickListener(new AgeClickListener(ageText1, 5));
        saveButton.setOnClickListener(new PreferencesSheetClickListener(webview, femaleCheckBox, maleCheckBox, otherCheckBox, ageText1, ageText2, dialog, 0));
        skipButton.setOnClickListener(new PreferencesSheetClickListener(webview, femaleCheckBox, maleCheckBox, otherCheckBox, ageText1, ageText2, dialog, 1));
        closeButton.setOnClickListener(new PreferencesSheetClickListener(webview, femaleCheckBox, maleCheckBox, otherCheckBox, ageText1, ageText2, dialog, 2));
    }

    /**
     * Splits the cookie string for the URL on ';' and returns the text after the first '=' of the
     * first piece that contains cookieName. It returns null when there are no cookies or no piece
     * matches. For "a=1; sid=xy" and name "sid", the piece " sid=xy" gives "xy".
     */
    public static String getCookieValue(AppWebview webview, String cookieUrl, String cookieName) {
        String cookies = CookieManager.getInstance().getCookie(cookieUrl);
        if (cookies != null && !cookies.isEmpty()) {
            for (String cookie : cookies.split(";")) {
                if (cookie.contains(cookieName)) {
                    return cookie.split("=")[1];
                }
            }
        }
        return null;
    }

    /**
     * Creates an empty file in the shared Pictures directory. Its name is JPEG_, then the current
     * time as yyyyMMdd_HHmmss, an underscore, the random part createTempFile adds, and .jpg; I/O
     * failures propagate as IOException.
     */
    public static File createImageFile(AppWebview webview) throws IOException {
        return File.createTempFile("JPEG_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + "_", ".jpg",
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES));
    }

    /**
     * Toggles the current page in the pin list. It looks the record up by URL; if none exists it
     * inserts a new one, with the URL passed as both of the first two fields plus the current
     * time, title, icon URL, script, color, OTHERS and the banner flag. Otherwise it deletes the
     * record, and either way it shows a toast. Any database error is swallowed and no toast
     * appears.
     */
    @OnClick
    public void handlePinToListClick() {
        PinToListRecord pinToListRecord;
        String websiteUrl = webView.getUrl();
        String websiteTitle = webView.getTitle();
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd LLL yyyy", Locale.getDefault());
        Date date = new Date();
        try {
            pinToListRecord = Lite.database.pinToListDao().findByUrl(websiteUrl);
            if (pinToListRecord == null) {
                pinToListRecord = new PinToListRecord(websiteUrl, websiteUrl, date.getTime(), websiteTitle, progressBarIconUrl, javaScript, backgroundColorHex, ItemType.OTHERS, bannerAdEnabled);
                Lite.database.pinToListDao().insert(pinToListRecord);
                Toast.makeText(this, "Added to your List", Toast.LENGTH_SHORT).show();
            } else {
                Lite.database.pinToListDao().delete(pinToListRecord);
                Toast.makeText(this, "Removed from your List", Toast.LENGTH_SHORT).show();
            }
        } catch (Throwable ignored) {
        }

    }

    /**
     * Sets the download button from a substring of the page URL. facebook.com and instagram.com
     * each read their own boolean from lite-shared-pref, hidden by default; twitter.com goes
     * through m_2.m, and any other URL leaves the visibility unchanged. A null URL throws, which
     * onCreate catches.
     */
    public final void checkDownloadVisibility(String pageUrl) {
        if (pageUrl.contains("facebook.com")) {
            downloadButton.setVisibility(getSharedPreferences("lite-shared-pref", MODE_PRIVATE).getBoolean("facebook_webview_download_visible_social", false) ? View.VISIBLE : View.GONE);
        } else if (pageUrl.contains("instagram.com")) {
            downloadButton.setVisibility(getSharedPreferences("lite-shared-pref", MODE_PRIVATE).getBoolean("instagram_webview_download_visible_social", false) ? View.VISIBLE : View.GONE);
        } else if (pageUrl.contains("twitter.com")) {
            downloadButton.setVisibility(com.facebook.appevents.m_2.m(this, "twitter_webview_download_visible_social") ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Binds the notification views, starts the shake animation on cam_icon_notification, and sends
     * reject_btn and connect_btn clicks to WebviewClickListener modes 0 and 1.
     */
    public final void setupCallNotification() {
        profileImageView = findViewById(R.id.circle_imageView);
        rejectButton = findViewById(R.id.reject_btn);
        connectButton = findViewById(R.id.connect_btn);
        camIconNotification = findViewById(R.id.cam_icon_notification);

        Animation animation = AnimationUtils.loadAnimation(this, R.anim.shake);
        camIconNotification.startAnimation(animation);
        animation.setAnimationListener(new ShakeAnimationListener(this, animation, 0));

        rejectButton.setOnClickListener(new WebviewClickListener(this, 0));
        connectButton.setOnClickListener(new WebviewClickListener(this, 1));

        try {
            // When this check passes, both queries built in onCreate get live listeners, kept so
            // onDestroy can detach them. The inner try lets the chat listener still attach if the
            // first one fails; the outer try absorbs a null chatConnectionTable left by a failed
            // query build.
            if (com.facebook.appevents.m_2.n(activity, "show_friend_finder_notification_social", true)) {
                try {
                    // addValueEventListener returns the listener it was given, so the cast just
                    // recovers the new WebviewCallback.
                    connectionListener = (WebviewCallback) connectionTable.addValueEventListener(new WebviewCallback(this, 1));
                } catch (Exception ignored) {
                }
                chatConnectionListener = (WebviewCallback) chatConnectionTable.addValueEventListener(new WebviewCallback(this, 0));
            }
        } catch (Exception ignored) {

        }

    }

    /**
     * Requests camera and microphone together through Dexter. PermissionsListener mode 0 receives
     * the outcome, WebviewCallback mode 2 any request error, and onSameThread delivers callbacks
     * on the calling thread.
     */
    public final void requestCameraPermissions() {
        Dexter.withActivity(activity).withPermissions("android.permission.CAMERA", "android.permission.RECORD_AUDIO")
                .withListener(new PermissionsListener(this, 0)).withErrorListener(new WebviewCallback(this, 2)).onSameThread().check();
    }

    View stranger_call_layout_notification;

    /**
     * Builds the page from intent extras. The Firebase queries must exist before
     * setupCallNotification attaches to them. Optional steps (queries, notification, icon load,
     * download check) each sit in their own try, so one failure does not stop the page from
     * loading.
     */
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        firebaseAuth = FirebaseAuth.getInstance();
        setContentView(R.layout.app_webview);
        ButterKnife.bind(this);
        deviceId = Settings.Secure.getString(this.getContentResolver(), Settings.Secure.ANDROID_ID);
        new PinToListOpenHelper(activity, "PinToList.db", null, 1, 1);

        webView = findViewById(R.id.myWebView);
        isPurchased = com.facebook.appevents.m_2.n(activity, "isPurchased", false);
        orientation = getIntent().getIntExtra("landscape", 0);
        database = FirebaseDatabase.getInstance();
        // If building a query throws here, it stays null; setupCallNotification then attaches
        // nothing, and onDestroy has nothing to remove.
        try {
            // Both queries keep only the entries that ConnectingActivity leaves waiting (status 0),
            // and keepSynced keeps them synced locally.
            connectionTable = database.getReference().child(getString(R.string.connection_table_name)).orderByChild("status").equalTo(0.0);
            connectionTable.keepSynced(true);
            chatConnectionTable = database.getReference().child(getString(R.string.connection_chat_table_name)).orderByChild("status").equalTo(0.0);
            chatConnectionTable.keepSynced(true);
        } catch (Exception ignored) {

        }

        if (Lite.shouldShowNotification()) {
            try {
                setupCallNotification();
            } catch (Exception e) {

            }
        }

        if (orientation == 1) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        bannerAdEnabled = getIntent().getStringExtra("isBannerAdEnabled");


        progressBarLayout = findViewById(R.id.progressBar);
        AdView mAdView = findViewById(R.id.main_banner);
        adContainer = findViewById(R.id.adView);
        downloadButton = findViewById(R.id.ivDownloadButton);
        downloadButton.setVisibility(View.GONE);
        downloadButton.setOnClickListener(new ActionClickListener(5));

        backgroundColorHex = getIntent().getStringExtra("backgroundColor");
        // An absent or empty backgroundColor extra gives a white page with a black header and
        // status bar. Otherwise the one parsed color paints the header, the status bar and the
        // progress layout; a badly formed hex makes Color.parseColor throw
        // IllegalArgumentException.
        if (TextUtils.isEmpty(backgroundColorHex)) {
            backgroundColor = Color.parseColor("#ffffff");
            header.setBackgroundColor(Color.parseColor("#000000"));
            Window window = getWindow();
            // setStatusBarColor takes effect only with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set,
            // hence the flag in both branches.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.parseColor("#000000"));
        } else {
            backgroundColor = Color.parseColor(backgroundColorHex);
            header.setBackgroundColor(backgroundColor);
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(backgroundColor);
        }
        progressBarLayout.setBackgroundColor(backgroundColor);

        RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.app_placeholder).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        progressIcon = findViewById(R.id.progressBarIcon);
        // The icon URL is kept only when non-empty. The placeholder shows while Glide loads, and a
        // load failure is ignored.
        if (getIntent().getStringExtra("progressBarIcon") != null && !getIntent().getStringExtra("progressBarIcon").isEmpty()) {
            progressBarIconUrl = getIntent().getStringExtra("progressBarIcon");
            try {
                Glide.with(activity).as(Drawable.class).load(getIntent().getStringExtra("progressBarIcon")).apply(requestOptions).into(progressIcon);
            } catch (Exception e) {

            }
        }
        // Non-purchasers get an interstitial preloaded now so onBackPressed can show it on exit;
        // CallbackHub mode 17 receives its events.
        if (!isPurchased) {
            interstitialAd = new MaxInterstitialAd(getString(R.string.mo_pub_interstitial_ad_4), this);
            interstitialAd.setListener(new CallbackHub(17));
            interstitialAd.loadAd();
        }

        ImageView ivCloseButton = findViewById(R.id.ivCloseButton);
        ivCloseButton.setOnClickListener(new WebviewClickListener(this, 3));
        ImageView ivRefreshButton = findViewById(R.id.ivRefreshButton);
        ivRefreshButton.setOnClickListener(new WebviewClickListener(this, 4));
        ImageView ivBrowserButton = findViewById(R.id.ivBrowserButton);
        ivBrowserButton.setOnClickListener(new WebviewClickListener(this, 5));
        ImageView ivShareButton = findViewById(R.id.ivShareButton);
        ivShareButton.setOnClickListener(new WebviewClickListener(this, 6));

        retryButton = findViewById(R.id.btnRetry);
        noInternetLayout = findViewById(R.id.llNoInternet);

        WebSettings webSettings = webView.getSettings();
        // Pages get JavaScript, DOM storage and database storage, but no file access, no mixed
        // content and no extra windows. The later setCacheMode call is the one in effect, so
        // cached content is used first and the network otherwise.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setSupportMultipleWindows(false);
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ONLY);
        webSettings.setAllowFileAccess(false);
        webSettings.setDatabaseEnabled(true);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        // Removing the "; wv" token drops the WebView marker from the agent: "...Android 13; wv)
        // AppleWebKit..." becomes "...Android 13) AppleWebKit...".
        String userAgent = webSettings.getUserAgentString().replace("; wv", "");
        webSettings.setUserAgentString(userAgent);

        // This extra is the page that loads and the URL checkDownloadVisibility inspects.
        url = getIntent().getStringExtra("url");

        try {
            checkDownloadVisibility(url);
        } catch (Exception e) {

        }

        // Kept so a pinned record can store it alongside the color and icon.
        javaScript = getIntent().getStringExtra("executableJavaScript");
        bannerAdEnabled = getIntent().getStringExtra("isBannerAdEnabled");

        String type = getIntent().getStringExtra("itemType");
        // A missing itemType counts as OTHERS, but an unknown name still makes valueOf throw.
        if (type == null) {
            type = ItemType.OTHERS.name();
        }

        switch (ItemType.valueOf(type)) {
            // For games the header is hidden and the WebView's top margin drops to 0, so the page
            // fills the space.
            case GAME:
                header.setVisibility(View.GONE);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) webView.getLayoutParams();
                params.topMargin = 0;
                webView.setLayoutParams(params);
                break;
            default:
                break;
        }

        webView.setWebViewClient(new AppWebViewClient(this, 0));
        webView.loadUrl(url);
        webView.setWebChromeClient(new ChromeClient(this, 1));

        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null with no network. Offline at launch, the page and
        // progress views are hidden and the no-internet layout is shown, and retry goes to
        // WebviewClickListener mode 7.
        boolean isConnected = activeNetwork != null && activeNetwork.isConnectedOrConnecting();
        if (isConnected) {
            webView.loadUrl(url);
        } else {
            progressBarLayout.setVisibility(View.GONE);
            noInternetLayout.setVisibility(View.VISIBLE);
            webView.setVisibility(View.GONE);
        }
        retryButton.setOnClickListener(new WebviewClickListener(this, 7));

        // The banner container appears only when lite-shared-pref has isBannerAdEnabled true and
        // the user has not purchased; otherwise it stays as laid out.
        boolean isBannerAdEnabled = getSharedPreferences("lite-shared-pref", MODE_PRIVATE).getBoolean("isBannerAdEnabled", false);
        if (isBannerAdEnabled && !isPurchased) {
            adContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Routes results by request code: 9001 for sign-in, requestCodeCountry and requestCodeLanguage
     * for the two sheets, and 1 for the file chooser. Every result except a chooser reply with a
     * pending callback also reaches super at the end.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result of the Google sign-in intent. A null token closes the sign-in progress dialog and
        // shows "Unable to Login"; so does an ApiException (cancelled or failed).
        if (requestCode == 9001) {
            try {
                googleIdToken = GoogleSignInHelper.signInClient.getSignInCredentialFromIntent(data).getGoogleIdToken();
                if (googleIdToken != null) {
                    // With a token, profilesinfo/<deviceId> is read once and WebviewCallback mode
                    // 4 handles it.
                    database.getReference().child("profilesinfo").child(deviceId).addListenerForSingleValueEvent(new WebviewCallback(this, 4));
                } else {
                    try {
                        if (GoogleSignInHelper.progressDialog.isShowing()) {
                            GoogleSignInHelper.progressDialog.dismiss();
                        }
                    } catch (Exception e) {
                        try {
                            if (GoogleSignInHelper.progressDialog.isShowing()) {
                                GoogleSignInHelper.progressDialog.dismiss();
                            }
                        } catch (Exception ignored) {
                        }
                    }

                    Toast.makeText(activity, "Unable to Login", Toast.LENGTH_SHORT).show();
                }
            } catch (ApiException ignored) {
                if (GoogleSignInHelper.progressDialog != null) GoogleSignInHelper.progressDialog.dismiss();
                Toast.makeText(activity, "Unable to Login", Toast.LENGTH_SHORT).show();
            }
        }
        // Needs aboutSheetView from showAboutSheet. The chosen flag also goes into
        // Lite.countryFlagUrl, so the next about sheet opens with it.
        if (requestCode == requestCodeCountry && resultCode == RESULT_OK) {

            String name = data.getStringExtra("COUNTRY_NAME");
            String flagUrl = data.getStringExtra("COUNTRY_FLAG");

            TextView countryName = aboutSheetView.findViewById(R.id.country_name);
            ImageView flag = aboutSheetView.findViewById(R.id.image_flag);

            Lite.countryFlagUrl = flagUrl;
            try {
                Glide.with(activity).load(flagUrl).into(flag);
            } catch (Exception ignored) {
            }


            countryName.setText(name);

        }
        // Needs preferencesSheetView from showPreferencesSheet. An empty COUNTRY_NAME shows "0
        // Selected" and leaves selectedCountries empty.
        if (requestCode == requestCodeLanguage && resultCode == RESULT_OK) {

            selectedCountries = data.getStringExtra("COUNTRY_NAME");
            TextView countryName = preferencesSheetView.findViewById(R.id.country_name);
            if (!selectedCountries.isEmpty()) {
                String flags = data.getStringExtra("COUNTRY_FLAG");
                // Both extras are comma-separated. For flags "a,b,c", firstFlag gets "c" and
                // secondFlag gets "b", and the label reads "3 Selected".
                String[] countries = selectedCountries.split(",");
                String[] flagList = flags.split(",");
                ImageView firstFlag = preferencesSheetView.findViewById(R.id.image_flag);
                ImageView secondFlag = preferencesSheetView.findViewById(R.id.image_flag1);

                for (int i = 0; i < flagList.length; i++) {
                    try {
                        if (i == 0) {
                            Glide.with(activity).load(flagList[flagList.length - 1]).into(firstFlag);
                        } else {
                            Glide.with(activity).load(flagList[flagList.length - 2]).into(secondFlag);
                        }
                    } catch (Exception ignored) {
                    }
                }
                countryName.setText(countries.length + " Selected");
            } else {
                countryName.setText("0 Selected");
                selectedCountries = "";
            }
        }
        // With RESULT_OK, a data intent supplies its data string as the single Uri, and a missing
        // intent falls back to imagePath. Any other outcome, including cancel, sends null so the
        // WebView's chooser request is still answered.
        if (requestCode == 1 && filePathCallback != null) {
            Uri[] results = null;
            if (resultCode == RESULT_OK) {
                if (data == null) {
                    if (imagePath != null) {
                        results = new Uri[]{Uri.parse(imagePath)};
                    }
                } else {
                    String dataString = data.getDataString();
                    if (dataString != null) {
                        results = new Uri[]{Uri.parse(dataString)};
                    }
                }
            }
            filePathCallback.onReceiveValue(results);
            filePathCallback = null;
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Back walks the WebView history first. Only when there is no history does it show a ready
     * interstitial and close the screen.
     */
    @Override
    public final void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            if (interstitialAd != null && interstitialAd.isReady()) {
                interstitialAd.showAd();
            }
            finish();
            super.onBackPressed();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // interstitialAd is null for purchasers, hence the check.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        // The call-notification listeners hold this screen; they go with it.
        if (connectionListener != null) connectionTable.removeEventListener(connectionListener);
        if (chatConnectionListener != null) chatConnectionTable.removeEventListener(chatConnectionListener);
    }

    /**
     * When the screen stops, the page's window.localStream, if defined, is stopped, so a stream
     * started by the page does not keep running while the activity is off screen.
     */
    @Override
    public final void onStop() {
        super.onStop();
        String javascript = "if(window.localStream){window.localStream.stop();}";
        webView.evaluateJavascript(javascript, null);
    }
}
