package facebook.lite.facebook.messenger.social.activities;

import android.view.View;

/** The exit sheet of the premium screen: kind 0 watches the trial ad, kind 1 ("later") leaves. */
public class BottomSheetClickListener implements View.OnClickListener {
    public final PremiumActivity activity;
    public final int kind;

    public BottomSheetClickListener(PremiumActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        activity.bottomSheetDialog.dismiss();
        if (kind == 0) {
            activity.showRewardedAdWithSource("exit_sheet");
        } else {
            activity.finish();
        }
    }
}
