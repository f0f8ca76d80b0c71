package helpers;

import android.view.View;

import com.norroro.social.network.allinone.Lite;

/** Rate dialog: "ask later" (kinds 1 to 3) and the close button (kind 4) dismiss it. */
public class RateDialogClickListener implements View.OnClickListener {
    public final int kind;

    public RateDialogClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (Lite.rateUsDialog != null) {
            Lite.rateUsDialog.dismiss();
        }
    }
}
