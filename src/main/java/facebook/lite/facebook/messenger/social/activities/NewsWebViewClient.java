/*
 * Hides NewsWebview's progress bar when the WebView reports that a page has finished.
 */
package facebook.lite.facebook.messenger.social.activities;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** NewsWebview's page client: the loading overlay goes once a page has finished. */
public class NewsWebViewClient extends WebViewClient {
    public final NewsWebview activity;
    public final int kind;

    public NewsWebViewClient(NewsWebview activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Runs for each finished load, reloads included, so the bar stays hidden after the first
        // page.
        activity.progressBar.setVisibility(View.GONE);
    }
}
