/*
 * Builds an e-mail draft about an existing purchase, offers it through a chooser, then closes the
 * shared dialog.
 */
package listeners;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.norroro.social.network.allinone.Lite;

import facebook.lite.facebook.messenger.social.R;

/** Kind 0: "contact support" of the "already purchased" dialog: an e-mail to support, then closes it. */
public class ContactSupportListener implements View.OnClickListener {
    public final Activity activity;
    public final int kind;

    public ContactSupportListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // A mailto: URI with no address leaves the recipient to the mail app; only the subject is
        // filled in.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name) + ": already purchased");
        // The chooser makes the user pick a mail app each time instead of using a remembered
        // default.
        activity.startActivity(Intent.createChooser(intent, "Contact support"));
        if (Lite.rateUsDialog != null) {
            Lite.rateUsDialog.dismiss();
        }
    }
}
