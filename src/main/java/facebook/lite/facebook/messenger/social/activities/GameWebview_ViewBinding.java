/*
 * Assigns the adView container of a GameWebview from its layout during ButterKnife.bind; unbind
 * does nothing.
 */
package facebook.lite.facebook.messenger.social.activities;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import facebook.lite.facebook.messenger.social.R;

public class GameWebview_ViewBinding implements Unbinder {
    public GameWebview_ViewBinding(GameWebview gameWebview, View view) {
        // Throws if the id is absent or the view is not a LinearLayout.
        gameWebview.adView = (LinearLayout) Utils.findRequiredViewAsType(view, R.id.adView, "field 'adView'", LinearLayout.class);
    }

    @Override
    public void unbind() {
    }
}
