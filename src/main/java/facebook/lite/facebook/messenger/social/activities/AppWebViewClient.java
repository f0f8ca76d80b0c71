package facebook.lite.facebook.messenger.social.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * AppWebview's page client: tracks loading, hides the loading overlay and runs the item's script
 * when a page has finished. Links that are not http(s) (intent:, market:, tel:, mailto:) go to
 * the app that handles them.
 */
public class AppWebViewClient extends WebViewClient {
    public final AppWebview activity;
    public final int kind;

    public AppWebViewClient(AppWebview activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        activity.isLoading = true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        activity.isLoading = false;
        activity.progressBarLayout.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(activity.javaScript)) {
            view.evaluateJavascript(activity.javaScript, null);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Uri uri = request.getUrl();
        String scheme = uri.getScheme();
        if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
            return false;
        }
        try {
            Intent intent = "intent".equalsIgnoreCase(scheme)
                    ? Intent.parseUri(uri.toString(), Intent.URI_INTENT_SCHEME) : new Intent(Intent.ACTION_VIEW, uri);
            activity.startActivity(intent);
        } catch (Exception ignored) {
        }
        return true;
    }
}
