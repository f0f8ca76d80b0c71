package facebook.lite.facebook.messenger.social.activities;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import binding.ViewBindingUtils;

import facebook.lite.facebook.messenger.social.R;

public class AllAppsActivity_ViewBinding implements Unbinder {
    public AllAppsActivity_ViewBinding(AllAppsActivity allAppsActivity, View view) {
        allAppsActivity.mRVApps = (RecyclerView) ViewBindingUtils.findRequiredViewAsType(view, R.id.rvApps, "field 'mRVApps'", RecyclerView.class);
        allAppsActivity.allAppsBannerAd = (LinearLayout) ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(view, R.id.allAppsBannerAd, "field 'allAppsBannerAd'"), R.id.allAppsBannerAd, "field 'allAppsBannerAd'", LinearLayout.class);
    }
}
