/*
 * Puts the two views AllAppsActivity reads into its fields and fails through Utils when the layout
 * lacks rvApps or allAppsBannerAd. unbind clears both fields again.
 */
package facebook.lite.facebook.messenger.social.activities;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import facebook.lite.facebook.messenger.social.R;

public class AllAppsActivity_ViewBinding implements Unbinder {
    private AllAppsActivity target;

    public AllAppsActivity_ViewBinding(AllAppsActivity allAppsActivity, View view) {
        this.target = allAppsActivity;
        allAppsActivity.mRVApps = (RecyclerView) Utils.findRequiredViewAsType(view, R.id.rvApps, "field 'mRVApps'", RecyclerView.class);
        allAppsActivity.allAppsBannerAd = (LinearLayout) Utils.castView(Utils.findRequiredView(view, R.id.allAppsBannerAd, "field 'allAppsBannerAd'"), R.id.allAppsBannerAd, "field 'allAppsBannerAd'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        AllAppsActivity target = this.target;
        // A second unbind finds target already null and throws, so each binding can be cleared
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mRVApps = null;
        target.allAppsBannerAd = null;
    }
}
