/*
 * Binds three views of the main screen into NewMainActivity's package-private fields by resource
 * id; every lookup is a required one, so a layout lacking any of these ids makes the constructor
 * throw instead of leaving a null field.
 */
package facebook.lite.facebook.messenger.social.activities;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.norroro.social.network.allinone.views.CustomViewPager;

import facebook.lite.facebook.messenger.social.R;

public class NewMainActivity_ViewBinding implements Unbinder {
    public NewMainActivity_ViewBinding(NewMainActivity newMainActivity, View view) {
        newMainActivity.tabs = (TabLayout) Utils.findRequiredViewAsType(view, R.id.tabs, "field 'tabs'", TabLayout.class);
        newMainActivity.ivOfferWall = (ImageView) Utils.castView(Utils.findRequiredView(view, R.id.ivOfferWall, "field 'ivOfferWall'"), R.id.ivOfferWall, "field 'ivOfferWall'", ImageView.class);
        newMainActivity.viewPager = (CustomViewPager) Utils.castView(Utils.findRequiredView(view, R.id.viewPager, "field 'viewPager'"), R.id.viewPager, "field 'viewPager'", CustomViewPager.class);
    }

    /**
     * Unbinding leaves every bound field set, so the activity keeps its view references after this
     * call.
     */
    @Override
    public void unbind() {
    }
}
