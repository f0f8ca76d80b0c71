/*
 * Retry handler for GameWebview's offline screen: when the device is online, it hides the
 * no-internet layout, shows the web view and loads the game's url again.
 */
package facebook.lite.facebook.messenger.social.activities;

import android.view.View;

import com.norroro.social.network.allinone.Lite;

/** GameWebview's retry button: once online again, shows the game and loads it. */
public class GameWebviewClickListener implements View.OnClickListener {
    public final GameWebview activity;
    public final int kind;

    public GameWebviewClickListener(GameWebview activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Offline, the tap does nothing and the offline layout stays up.
        if (Lite.isNetworkConnected(activity)) {
            activity.noInternetLayout.setVisibility(View.GONE);
            activity.webView.setVisibility(View.VISIBLE);
            activity.webView.loadUrl(activity.url);
        }
    }
}
