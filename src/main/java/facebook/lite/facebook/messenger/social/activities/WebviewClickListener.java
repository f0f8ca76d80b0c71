/*
 * One listener class serves two screens. Built with an AppWebview it switches on kind; built with
 * a NewsWebview it ignores kind and toggles the pin. The chosen constructor leaves exactly one of
 * the two references non-null, and onClick checks the NewsWebview first. It also holds the share
 * chooser that both screens' toolbars use.
 */
package facebook.lite.facebook.messenger.social.activities;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.norroro.social.network.allinone.Lite;

import helpers.GoogleSignInHelper;

/**
 * Clicks of AppWebview: 0 reject and 1 connect in the call overlay, 2 the multi-country picker of
 * the preferences sheet, 3 close, 4 reload, 5 open in the browser, 6 share, 7 retry when offline.
 * Made for a NewsWebview (its binding's pin button), every click toggles the pin.
 */
public class WebviewClickListener implements View.OnClickListener {
    public final AppWebview webview;
    public final NewsWebview newsWebview;
    public final int kind;

    public WebviewClickListener(AppWebview webview, int kind) {
        this.webview = webview;
        // A null here marks the AppWebview form, and onClick uses that to choose its branch.
        this.newsWebview = null;
        this.kind = kind;
    }

    public WebviewClickListener(NewsWebview newsWebview, int kind) {
        this.webview = null;
        this.newsWebview = newsWebview;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (newsWebview != null) {
            // Returning here keeps the switch below from reading the null webview.
            newsWebview.handlePinToListClick();
            return;
        }
        switch (kind) {
            case 0:
                // Reject and connect both hide the overlay and clear isVisible, so later database
                // hits in WebviewCallback do not show it again; both also count the notification.
                webview.stranger_call_layout_notification.setVisibility(View.GONE);
                webview.isVisible = false;
                Lite.incrementNotificationCount();
                break;
            case 1:
                webview.stranger_call_layout_notification.setVisibility(View.GONE);
                webview.isVisible = false;
                Lite.incrementNotificationCount();
                // Connect then starts Google One Tap, and the chooser's result comes back to the
                // activity with request code 9001.
                GoogleSignInHelper.signIn(webview);
                break;
            case 2:
                // The picker opens in multiple-choice mode under webview.requestCodeLanguage,
                // which the activity's result handling must match to read the chosen countries.
                webview.startActivityForResult(new Intent(webview, CountryPickerActivity.class)
                        .putExtra(CountryPickerActivity.EXTRA_MULTIPLE, true), webview.requestCodeLanguage);
                break;
            case 3:
                webview.finish();
                break;
            case 4:
                webview.webView.reload();
                break;
            case 5:
                webview.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(webview.webView.getUrl())));
                break;
            case 6:
                webview.startActivity(shareIntent(webview.webView.getUrl()));
                break;
            // Kind 7 and any unknown value retry the load; without a connection nothing changes.
            default:
                if (Lite.isNetworkConnected(webview)) {
                    webview.noInternetLayout.setVisibility(View.GONE);
                    webview.webView.setVisibility(View.VISIBLE);
                    webview.webView.loadUrl(webview.url);
                }
                break;
        }
    }

    /** A chooser for sending the page address as plain text. */
    static Intent shareIntent(String url) {
        // The plain-text type lets any app that takes text receive the address, and createChooser
        // asks the user each time instead of using a default app.
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, url);
        return Intent.createChooser(send, "Share via");
    }
}
