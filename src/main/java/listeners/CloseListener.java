package listeners;

import android.view.View;

import com.norroro.social.network.allinone.Lite;

/** Kind 0: closes the dialog held in Lite.rateUsDialog ("already purchased" dialog). */
public class CloseListener implements View.OnClickListener {
    public final int kind;

    public CloseListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (Lite.rateUsDialog != null) {
            Lite.rateUsDialog.dismiss();
        }
    }
}
