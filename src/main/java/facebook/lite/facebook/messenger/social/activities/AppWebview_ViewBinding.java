/*
 * Wires an AppWebview to its layout. The constructor finds the header, pin-to-list icon and
 * notification views by id, stores them in the activity's fields and gives the icon a click
 * listener. unbind clears those fields and the listener, and may run only once.
 */
package facebook.lite.facebook.messenger.social.activities;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import facebook.lite.facebook.messenger.social.R;

public class AppWebview_ViewBinding implements Unbinder {

    public View pinToListView;
    private AppWebview target;

    public AppWebview_ViewBinding(AppWebview appWebview, View view) {
        this.target = appWebview;
        appWebview.header = Utils.findRequiredView(view, R.id.rlHeader, "field 'header'");
        View pinToListView = Utils.findRequiredView(view, R.id.ivPinToList, "field 'mIVPinToList' and method 'handlePinToListClick'");
        appWebview.mIVPinToList = (ImageView) Utils.castView(pinToListView, R.id.ivPinToList, "field 'mIVPinToList'", ImageView.class);
        this.pinToListView = pinToListView;
        // Code 0 is the listener code for this view; the description string above names
        // handlePinToListClick as its handler.
        pinToListView.setOnClickListener(new AppWebviewClickListener(appWebview, 0));
        appWebview.stranger_call_layout_notification = Utils.findRequiredView(view, R.id.stranger_call_layout_notification, "field 'stranger_call_layout_notification'");
    }

    @Override
    public void unbind() {
        AppWebview target = this.target;
        // A second unbind throws here, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.header = null;
        target.mIVPinToList = null;
        target.stranger_call_layout_notification = null;
        pinToListView.setOnClickListener(null);
        pinToListView = null;
    }
}
