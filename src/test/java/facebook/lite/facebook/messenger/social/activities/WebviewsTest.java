/*
 * Robolectric tests for the app's web-view screens: AppWebview, NewsWebview, GameWebview and
 * ChromeCustomTab. Each test builds a screen from an Intent that carries a "url" extra, either
 * directly or, for AppWebview, through the Intent that Lite.openWebview starts. It then idles the
 * main looper and checks the shadow WebView, the views, the started Intents, the toasts and the
 * Room pin table. Connectivity is faked through the shadow ConnectivityManager. Web-content
 * permission requests are sent through the WebView's chrome client as a hand-built
 * PermissionRequest.
 */
package facebook.lite.facebook.messenger.social.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.webkit.PermissionRequest;
import android.webkit.WebSettings;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

import org.robolectric.RuntimeEnvironment;

import butterknife.ButterKnife;

import com.applovin.mediation.ads.MaxAdView;
import com.norroro.social.network.allinone.Lite;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import facebook.lite.facebook.messenger.social.R;

@RunWith(RobolectricTestRunner.class)
public class WebviewsTest {
    /**
     * PAGE is an https URL on a host LocalHttps does not serve, so any java.net fetch of it fails
     * instead of reaching the network.
     */
    private static final String PAGE = "https://example.org/page";

    /**
     * Permission grants and the fake connectivity state are set on this application through its
     * shadows.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void cleanStart() {
        testing.LocalHttps.cleanStart();
    }

    private static void idle() {
        // Runs the tasks already queued on the main looper, so work a screen posts rather than
        // runs at once, such as a load or a permission answer, is done before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens AppWebview the way the app's screens do, through Lite.openWebview. */
    private AppWebview openAppWebview(String url, Bundle extras) {
        // A bare Activity acts as the launching screen so that its shadow can capture the Intent
        // that Lite.openWebview starts.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        Lite.openWebview(caller, url, extras);
        // Taking the started Intent and building AppWebview from it means the extras added by
        // Lite.openWebview reach the screen as they would in the app.
        Intent started = shadowOf(caller).getNextStartedActivity();
        AppWebview activity = Robolectric.buildActivity(AppWebview.class, started).setup().get();
        idle();
        return activity;
    }

    private static Intent page(Class<? extends Activity> screen, String extraKey, String extraValue) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("url", PAGE);
        // A null extraKey gives only the url extra; page(GameWebview.class, "isBannerAdEnabled",
        // "TRUE") adds that one string extra as well.
        return extraKey == null ? intent : intent.putExtra(extraKey, extraValue);
    }

    private void setOnline(boolean online) {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Online is a connected Wi-Fi network set as the active one; offline sets the active
        // network to null.
        shadowOf(cm).setActiveNetworkInfo(online ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    @Test
    public void appWebviewLoadsTheUrlWithTheHeaderColour() {
        Bundle extras = new Bundle();
        extras.putString("backgroundColor", "#112233");
        AppWebview activity = openAppWebview(PAGE, extras);

        assertEquals(PAGE, shadowOf(activity.webView).getLastLoadedUrl());
        // The six-digit "#112233" carries no alpha, so it is expected back as the opaque ARGB
        // value 0xFF112233.
        assertEquals(0xFF112233, ((ColorDrawable) activity.findViewById(R.id.rlHeader).getBackground()).getColor());
        // PAGE is not a site the downloader handles, so the download button is expected to stay
        // hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.ivDownloadButton).getVisibility());
    }

    @Test
    public void appWebviewToolbarReloadsOpensSharesAndCloses() {
        AppWebview activity = openAppWebview(PAGE, null);

        activity.findViewById(R.id.ivRefreshButton).performClick();
        assertEquals(1, shadowOf(activity.webView).getReloadInvocations());

        activity.findViewById(R.id.ivBrowserButton).performClick();
        // Each getNextStartedActivity call takes the next queued Intent, so the browser Intent and
        // the share Intent are read in click order.
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(PAGE, browser.getDataString());

        activity.findViewById(R.id.ivShareButton).performClick();
        // Share starts a chooser, so the share Intent itself is the EXTRA_INTENT inside the Intent
        // that was started.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(PAGE, share.getStringExtra(Intent.EXTRA_TEXT));

        activity.findViewById(R.id.ivCloseButton).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void offlineShowsRetryWhichLoadsThePageOnceOnline() {
        // Connectivity has to be off before setup() creates the screen, so that its first load
        // attempt sees no network.
        setOnline(false);
        AppWebview activity = Robolectric.buildActivity(AppWebview.class, page(AppWebview.class, null, null)).setup().get();
        assertEquals(View.VISIBLE, activity.noInternetLayout.getVisibility());
        assertEquals(View.GONE, activity.webView.getVisibility());

        // Retry is clicked only after the network is back; the page is then expected to load and
        // the offline layout to hide.
        setOnline(true);
        activity.retryButton.performClick();
        assertEquals(View.GONE, activity.noInternetLayout.getVisibility());
        assertEquals(View.VISIBLE, activity.webView.getVisibility());
        assertEquals(PAGE, shadowOf(activity.webView).getLastLoadedUrl());
    }

    @Test
    public void pinButtonAddsThenRemovesThePageInRoom() {
        AppWebview activity = openAppWebview(PAGE, null);

        activity.findViewById(R.id.ivPinToList).performClick();
        assertEquals("Added to your List", ShadowToast.getTextOfLatestToast());
        assertEquals(PAGE, Lite.database.pinToListDao().findByUrl(PAGE).getLink());

        // A second click on the same page undoes the first: the toast changes and findByUrl gives
        // null again.
        activity.findViewById(R.id.ivPinToList).performClick();
        assertEquals("Removed from your List", ShadowToast.getTextOfLatestToast());
        assertNull(Lite.database.pinToListDao().findByUrl(PAGE));
    }

    @Test
    public void fileInputGetsTheChosenFile() {
        AppWebview activity = openAppWebview(PAGE, null);
        WebChromeClient chrome = shadowOf(activity.webView).getWebChromeClient();
        // A one-element array lets the lambda store the Uris the chooser hands back.
        Uri[][] received = new Uri[1][];
        ValueCallback<Uri[]> callback = value -> received[0] = value;

        // Returning true tells the WebView that the app will answer the callback; the picker is
        // expected to start with request code 1.
        assertTrue(chrome.onShowFileChooser(activity.webView, callback, null));
        assertEquals(1, shadowOf(activity).getNextStartedActivityForResult().requestCode);

        Uri picked = Uri.parse("content://files/photo.jpg");
        // The result uses the same code 1, and afterwards filePathCallback is expected to be null,
        // so a stale callback is not answered twice.
        activity.onActivityResult(1, Activity.RESULT_OK, new Intent().setData(picked));
        assertEquals(picked, received[0][0]);
        assertNull(activity.filePathCallback);
    }

    /** Asks for the resources through the web view's chrome client; returns what was granted, or "denied". */
    private String pageRequests(String... resources) {
        AppWebview activity = openAppWebview(PAGE, null);
        String[] answer = new String[1];
        // The grant is recorded as Arrays.toString of the granted array, for example
        // "[android.webkit.resource.VIDEO_CAPTURE]", and a deny as "denied".
        PermissionRequest request = new PermissionRequest() {
            @Override public Uri getOrigin() { return Uri.parse(PAGE); }
            @Override public String[] getResources() { return resources; }
            @Override public void grant(String[] granted) { answer[0] = java.util.Arrays.toString(granted); }
            @Override public void deny() { answer[0] = "denied"; }
        };

        shadowOf(activity.webView).getWebChromeClient().onPermissionRequest(request);
        // Idled because the answer to the request may be posted rather than given at once.
        idle();
        return answer[0];
    }

    @Test
    public void aPagesCameraRequestIsGranted() {
        // The page gets video capture only after the app itself holds CAMERA.
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA);
        assertEquals("[" + PermissionRequest.RESOURCE_VIDEO_CAPTURE + "]", pageRequests(PermissionRequest.RESOURCE_VIDEO_CAPTURE));
    }

    @Test
    public void aPageGetsOnlyWhatTheUserGaveTheApp() {
        // With no runtime permission granted, a video request is denied outright.
        assertEquals("denied", pageRequests(PermissionRequest.RESOURCE_VIDEO_CAPTURE));
        shadowOf(app).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        // With only RECORD_AUDIO granted, a request for video, audio and protected media is
        // expected to come back as a partial grant of audio alone, not as a deny.
        assertEquals("[" + PermissionRequest.RESOURCE_AUDIO_CAPTURE + "]", pageRequests(PermissionRequest.RESOURCE_VIDEO_CAPTURE,
                PermissionRequest.RESOURCE_AUDIO_CAPTURE, PermissionRequest.RESOURCE_PROTECTED_MEDIA_ID));
    }

    @Test
    public void backGoesThroughHistoryThenShowsTheExitAd() {
        AppWebview activity = openAppWebview(PAGE, null);
        // The exit interstitial is expected to be loaded as soon as the screen is up.
        assertTrue(activity.interstitialAd.isReady());

        shadowOf(activity.webView).setCanGoBack(true);
        // While the WebView has history, back steps back in it and leaves the activity running.
        activity.onBackPressed();
        assertEquals(1, shadowOf(activity.webView).getGoBackInvocations());
        assertFalse(activity.isFinishing());

        shadowOf(activity.webView).setCanGoBack(false);
        // With no history, back shows the interstitial, so isReady turns false, and the activity
        // finishes.
        activity.onBackPressed();
        assertFalse(activity.interstitialAd.isReady());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void downloadButtonShowsOnTheDownloadersSitesAndOpensIt() {
        AppWebview instagram = openAppWebview("https://www.instagram.com/p/1", null);
        assertEquals(View.VISIBLE, instagram.downloadButton.getVisibility());
        instagram.downloadButton.performClick();
        Intent started = shadowOf(instagram).getNextStartedActivity();
        // Clicking the button starts AllDownloader with the page URL in EXTRA_TEXT; a twitter.com
        // page gets no button.
        assertEquals(com.taltatia.pintolisttwainlabs.AllDownloader.class.getName(), started.getComponent().getClassName());
        assertEquals("https://www.instagram.com/p/1", started.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(View.GONE, openAppWebview("https://twitter.com/x", null).downloadButton.getVisibility());
    }

    @Test
    public void unbindingAppWebviewReleasesItsViews() {
        AppWebview activity = openAppWebview(PAGE, null);
        // The view is kept before unbinding so that its listeners can still be checked once the
        // field is nulled.
        View pin = activity.mIVPinToList;
        // Binding again and unbinding at once is expected to null every bound field and to remove
        // the click listener set on the pin view.
        ButterKnife.bind(activity).unbind();
        assertNull(activity.header);
        assertNull(activity.mIVPinToList);
        assertNull(activity.stranger_call_layout_notification);
        assertFalse(pin.hasOnClickListeners());
    }

    @Test
    public void webviewsBlockInsecureContentOnSecurePages() {
        NewsWebview news = Robolectric.buildActivity(NewsWebview.class, page(NewsWebview.class, null, null)).setup().get();
        // Both screens must refuse http subresources on an https page, which is the NEVER_ALLOW
        // mode.
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, news.webView.getSettings().getMixedContentMode());
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, openAppWebview(PAGE, null).webView.getSettings().getMixedContentMode());
    }

    @Test
    public void newsWebviewToolbarAndPin() {
        NewsWebview activity = Robolectric.buildActivity(NewsWebview.class, page(NewsWebview.class, null, null)).setup().get();
        idle();
        assertEquals(PAGE, shadowOf(activity.webView).getLastLoadedUrl());

        activity.findViewById(R.id.ivPinToList).performClick();
        assertNotNull(Lite.database.pinToListDao().findByUrl(PAGE));
        activity.findViewById(R.id.ivPinToList).performClick();
        assertNull(Lite.database.pinToListDao().findByUrl(PAGE));

        activity.findViewById(R.id.ivRefreshButton).performClick();
        assertEquals(1, shadowOf(activity.webView).getReloadInvocations());
        activity.findViewById(R.id.ivBrowserButton).performClick();
        assertEquals(PAGE, shadowOf(activity).getNextStartedActivity().getDataString());

        // The shadow WebView reports no history by default, so one back press goes straight to the
        // interstitial and the finish.
        activity.onBackPressed();
        assertFalse(activity.interstitialAd.isReady());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void gameWebviewShowsTheBannerOnlyWhenEnabled() {
        // The flag is passed as the string "TRUE", not as a boolean extra; only that value is
        // expected to add a MaxAdView banner.
        GameWebview withBanner = Robolectric.buildActivity(GameWebview.class, page(GameWebview.class, "isBannerAdEnabled", "TRUE")).setup().get();
        assertEquals(PAGE, shadowOf(withBanner.webView).getLastLoadedUrl());
        assertEquals(View.VISIBLE, withBanner.adView.getVisibility());
        assertTrue(withBanner.adView.getChildAt(0) instanceof MaxAdView);

        GameWebview without = Robolectric.buildActivity(GameWebview.class, page(GameWebview.class, "isBannerAdEnabled", "FALSE")).setup().get();
        // With "FALSE" the ad container is expected to stay empty.
        assertEquals(0, without.adView.getChildCount());
    }

    @Test
    public void gameWebviewRetriesWhenOnlineAndShowsTheExitAd() {
        setOnline(false);
        GameWebview game = Robolectric.buildActivity(GameWebview.class, page(GameWebview.class, null, null)).setup().get();
        idle();
        // Offline at creation, the game screen shows the same no-internet layout that AppWebview
        // does.
        assertEquals(View.VISIBLE, game.noInternetLayout.getVisibility());

        setOnline(true);
        game.retryButton.performClick();
        assertEquals(View.VISIBLE, game.webView.getVisibility());
        assertEquals(PAGE, shadowOf(game.webView).getLastLoadedUrl());

        game.onBackPressed();
        assertFalse(game.interstitialAd.isReady());
        assertTrue(game.isFinishing());
    }

    @Test
    public void chromeCustomTabOpensChromeOrFallsBackToTheWebview() {
        // With a backgroundColor extra, the screen sends a Custom Tabs Intent to
        // com.android.chrome with #336699 as the opaque toolbar colour 0xFF336699, then finishes
        // itself.
        Activity tab = Robolectric.buildActivity(ChromeCustomTab.class, page(ChromeCustomTab.class, "backgroundColor", "#336699")).setup().get();
        Intent chrome = shadowOf(tab).getNextStartedActivity();
        assertEquals("com.android.chrome", chrome.getPackage());
        assertEquals(PAGE, chrome.getDataString());
        assertEquals(0xFF336699, chrome.getIntExtra("android.support.customtabs.extra.TOOLBAR_COLOR", 0));
        assertTrue(tab.isFinishing());

        // Without that extra the screen falls back to AppWebview and passes the URL on in the
        // "url" extra.
        Activity fallback = Robolectric.buildActivity(ChromeCustomTab.class, page(ChromeCustomTab.class, null, null)).setup().get();
        Intent webview = shadowOf(fallback).getNextStartedActivity();
        assertEquals(AppWebview.class.getName(), webview.getComponent().getClassName());
        assertEquals(PAGE, webview.getStringExtra("url"));
    }
}
