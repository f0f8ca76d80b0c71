/*
 * Dismisses the shared rate dialog first. Kind 1 then opens the store page through a market URI
 * and falls back to the web store page if that launch throws; any other kind starts an e-mail
 * draft whose subject names the package.
 */
package helpers;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.norroro.social.network.allinone.Lite;

/** Rate dialog: kind 1 opens this app's store listing, kind 2 writes feedback by e-mail. */
public class RateActionClickListener implements View.OnClickListener {
    public final Context context;
    public final int kind;

    public RateActionClickListener(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Guards against a tap when no dialog is held.
        if (Lite.rateUsDialog != null) {
            Lite.rateUsDialog.dismiss();
        }
        String packageName = context.getPackageName();
        try {
            if (kind == 1) {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
            } else {
                Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
                intent.putExtra(Intent.EXTRA_SUBJECT, "Feedback: " + packageName);
                context.startActivity(intent);
            }
        } catch (Exception e) {
            // Only the store action has a fallback; a failed e-mail launch is swallowed without
            // any message.
            if (kind == 1) {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
            }
        }
    }
}
