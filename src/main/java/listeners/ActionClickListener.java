/*
 * The click starts AllDownloader with an ACTION_SEND text intent carrying the web view's current
 * address, as if another app had shared the link.
 */
package listeners;

import android.content.Intent;
import android.view.View;

import com.taltatia.pintolisttwainlabs.AllDownloader;

import facebook.lite.facebook.messenger.social.activities.AppWebview;

/** Kind 5: AppWebview's download button, which hands the page address to the downloader as shared text. */
public class ActionClickListener implements View.OnClickListener {
    public final int kind;

    public ActionClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // The cast requires the button to live in an AppWebview; any other context throws
        // ClassCastException.
        AppWebview webview = (AppWebview) view.getContext();
        Intent intent = new Intent(webview, AllDownloader.class);
        intent.setAction(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, webview.webView.getUrl());
        webview.startActivity(intent);
    }
}
