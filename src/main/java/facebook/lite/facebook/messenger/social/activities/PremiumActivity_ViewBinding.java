/*
 * Connects PremiumActivity's fields to the views of its layout and wires three clickable views to
 * its methods; unbind removes those listeners. The one-argument constructor binds against the
 * activity's window decor view, so it must run after setContentView. A view id missing from the
 * layout fails at once, with the field name in the message. The target reference is the binding's
 * only state and also records whether it is still bound.
 */
package facebook.lite.facebook.messenger.social.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import facebook.lite.facebook.messenger.social.R;

/** ButterKnife binding of PremiumActivity: its views and its three click handlers. */
public class PremiumActivity_ViewBinding implements Unbinder {
    private PremiumActivity target;

    public PremiumActivity_ViewBinding(PremiumActivity target) {
        // The decor view contains the content layout, so lookups find the views set by
        // setContentView. Called before that, the required lookups would fail.
        this(target, target.getWindow().getDecorView());
    }

    public PremiumActivity_ViewBinding(final PremiumActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType both finds and casts. A view that is absent, or of another type,
        // throws with the field text given here.
        target.btnPremiumUpgrade = Utils.findRequiredViewAsType(source, R.id.btnPremiumUpgrade, "field 'btnPremiumUpgrade'", Button.class);
        target.header_text = Utils.findRequiredViewAsType(source, R.id.header_text, "field 'header_text'", TextView.class);
        // Bound as a plain View with no cast, so any widget type with that id fits.
        target.mRlPremium = Utils.findRequiredView(source, R.id.mRlPremium, "field 'mRlPremium'");
        target.mRlUpgrade = Utils.findRequiredView(source, R.id.mRlUpgrade, "field 'mRlUpgrade'");
        target.mRvPacks = Utils.findRequiredViewAsType(source, R.id.mRvPacks, "field 'mRvPacks'", RecyclerView.class);
        target.mTVAlreadyPurchased = Utils.findRequiredViewAsType(source, R.id.mTVAlreadyPurchased, "field 'mTVAlreadyPurchased'", TextView.class);
        target.mTVDescription = Utils.findRequiredViewAsType(source, R.id.mTVDescription, "field 'mTVDescription'", TextView.class);
        target.mTVPaidActualPrice = Utils.findRequiredViewAsType(source, R.id.mTVPaidActualPrice, "field 'mTVPaidActualPrice'", TextView.class);
        target.mTVPurchasedPackName = Utils.findRequiredViewAsType(source, R.id.mTVPurchasedPackName, "field 'mTVPurchasedPackName'", TextView.class);
        target.trail_des = Utils.findRequiredViewAsType(source, R.id.trail_des, "field 'trail_des'", TextView.class);
        target.trial_title = Utils.findRequiredViewAsType(source, R.id.trial_title, "field 'trial_title'", TextView.class);
        target.pb = Utils.findRequiredViewAsType(source, R.id.pb, "field 'pb'", ProgressBar.class);
        target.watch_btn = Utils.findRequiredView(source, R.id.watch_btn, "field 'watch_btn'");
        target.trail_layout_detail = Utils.findRequiredView(source, R.id.trail_layout_detail, "field 'trail_layout_detail'");
        target.rewarded_layout = Utils.findRequiredView(source, R.id.rewarded_layout, "field 'rewarded_layout'");
        // DebouncingOnClickListener ignores a second click arriving in the same frame, so a double
        // tap runs handleButtonClick once.
        target.btnPremiumUpgrade.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.handleButtonClick();
            }
        });
        target.mTVAlreadyPurchased.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.handleAlreadyPurchased();
            }
        });
        // The watch button shows the rewarded ad for the free trial; as a plain View, any
        // clickable widget with this id works.
        target.watch_btn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.showRewardedAd();
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind throws instead of passing silently, because target is null after the
        // first one.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Only the click listeners are cleared; the view fields set in the constructor stay on the
        // activity.
        target.btnPremiumUpgrade.setOnClickListener(null);
        target.mTVAlreadyPurchased.setOnClickListener(null);
        target.watch_btn.setOnClickListener(null);
        // Dropping the reference means this binding no longer holds the activity after unbind.
        target = null;
    }
}
