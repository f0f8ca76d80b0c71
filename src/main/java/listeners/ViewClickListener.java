/*
 * Closes the downloader's static sheet dialog and clears the reference, so a second tap finds no
 * dialog and does nothing.
 */
package listeners;

import android.view.View;

import com.taltatia.pintolisttwainlabs.AllDownloader;

/** Kind 9: the download sheet's close button. */
public class ViewClickListener implements View.OnClickListener {
    public final int kind;

    public ViewClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (AllDownloader.dialog != null) {
            AllDownloader.dialog.dismiss();
            AllDownloader.dialog = null;
        }
    }
}
