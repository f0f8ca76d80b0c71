/*
 * Opens one of two screens from the downloader's action bar. Kind 0 starts DownloadedActivity and
 * any other kind starts PinnedActivity.
 */
package components;

import android.content.Intent;
import android.view.MenuItem;

import com.norroro.social.network.allinone.activities.DownloadedActivity;
import com.taltatia.pintolisttwainlabs.MainActivity;
import com.taltatia.pintolisttwainlabs.PinnedActivity;

/** The downloader's action-bar items: 0 the saved downloads, 1 the pinned links. */
public class MenuClickListener implements MenuItem.OnMenuItemClickListener {
    private final MainActivity activity;
    private final int kind;

    public MenuClickListener(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        activity.startActivity(new Intent(activity, kind == 0 ? DownloadedActivity.class : PinnedActivity.class));
        // Returning true marks the click as handled.
        return true;
    }
}
