/*
 * Maps each NewsWebview toolbar and retry button to one action by its kind. It reads the
 * activity's webView, url and offline layout at click time.
 */
package facebook.lite.facebook.messenger.social.activities;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.norroro.social.network.allinone.Lite;

/** NewsWebview's buttons: 0 close, 1 reload, 2 open in the browser, 3 share, 4 retry when offline. */
public class ToolbarClickListener implements View.OnClickListener {
    public final NewsWebview activity;
    public final int kind;

    public ToolbarClickListener(NewsWebview activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                activity.finish();
                break;
            case 1:
                activity.webView.reload();
                break;
            case 2:
                // Opens the page now on screen, which may differ from the starting url after links
                // have been followed.
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.webView.getUrl())));
                break;
            case 3:
                activity.startActivity(WebviewClickListener.shareIntent(activity.webView.getUrl()));
                break;
            // Kind 4 and any other value end here. Without a connection the click does nothing,
            // and the offline layout stays.
            default:
                if (Lite.isNetworkConnected(activity)) {
                    activity.noInternetLayout.setVisibility(View.GONE);
                    activity.webView.setVisibility(View.VISIBLE);
                    // Loads the stored starting address rather than reloading, after the offline
                    // layout is swapped for the WebView.
                    activity.webView.loadUrl(activity.url);
                }
                break;
        }
    }
}
