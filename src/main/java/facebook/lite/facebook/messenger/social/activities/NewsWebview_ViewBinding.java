/*
 * Binds the web page screen's ad container, header and pin image by id and sends clicks on the pin
 * image to a WebviewClickListener for the activity; NewsWebview.onCreate uses header, so this
 * binding must run before it.
 */
package facebook.lite.facebook.messenger.social.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import facebook.lite.facebook.messenger.social.R;

public class NewsWebview_ViewBinding implements Unbinder {
    public NewsWebview_ViewBinding(NewsWebview newsWebview, View view) {
        newsWebview.adView = (LinearLayout) Utils.findRequiredViewAsType(view, R.id.adView, "field 'adView'", LinearLayout.class);
        newsWebview.header = Utils.findRequiredView(view, R.id.rlHeader, "field 'header'");
        View pinToListView = Utils.findRequiredView(view, R.id.ivPinToList, "field 'mIVPinToList' and method 'handlePinToListClick'");
        newsWebview.mIVPinToList = (ImageView) Utils.castView(pinToListView, R.id.ivPinToList, "field 'mIVPinToList'", ImageView.class);
        this.pinToListView = pinToListView;
        pinToListView.setOnClickListener(new WebviewClickListener(newsWebview, 1));
    }

    /**
     * Holds the pin image view whose click listener is set in the constructor; unbind leaves that
     * listener in place.
     */
    public final View pinToListView;

    @Override
    public void unbind() {
    }
}
