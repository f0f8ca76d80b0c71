package facebook.lite.facebook.messenger.social.activities;

import android.view.View;

/** AppWebview's pin button (bound by AppWebview_ViewBinding): toggles the page in the pinned list. */
public class AppWebviewClickListener implements View.OnClickListener {
    public final AppWebview activity;
    public final int kind;

    public AppWebviewClickListener(AppWebview activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        activity.handlePinToListClick();
    }
}
