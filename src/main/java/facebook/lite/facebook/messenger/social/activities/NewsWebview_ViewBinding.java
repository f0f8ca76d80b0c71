package facebook.lite.facebook.messenger.social.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import bindingutils.ViewUtils;

import butterknife.Unbinder;

import facebook.lite.facebook.messenger.social.R;

public class NewsWebview_ViewBinding implements Unbinder {
    public NewsWebview_ViewBinding(NewsWebview newsWebview, View view) {
        newsWebview.adView = (LinearLayout) ViewUtils.findRequiredViewAsType(view, R.id.adView, "field 'adView'", LinearLayout.class);
        newsWebview.header = ViewUtils.findRequiredView(view, R.id.rlHeader, "field 'header'");
        View findRequiredView = ViewUtils.findRequiredView(view, R.id.ivPinToList, "field 'mIVPinToList' and method 'handlePinToListClick'");
        newsWebview.mIVPinToList = (ImageView) ViewUtils.castView(findRequiredView, R.id.ivPinToList, "field 'mIVPinToList'", ImageView.class);
        this.pinToListView = findRequiredView;
        findRequiredView.setOnClickListener(new WebviewClickListener(newsWebview, 1));
    }

    public final View pinToListView;

    @Override
    public void unbind() {
    }
}
