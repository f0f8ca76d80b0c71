package webclient;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import facebook.lite.facebook.messenger.social.activities.GameWebview;

/** GameWebview's page client (kind 3): hides the loading overlay and runs the game's script when a page is done. */
public class WebClient extends WebViewClient {
    public final GameWebview activity;
    public final int kind;

    public WebClient(GameWebview activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        activity.progressBarLayout.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(activity.executableJavaScript)) {
            view.evaluateJavascript(activity.executableJavaScript, null);
        }
    }
}
