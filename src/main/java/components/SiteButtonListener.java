/*
 * Opens a fixed site in the app's web view according to kind: 0 and 1 use the Facebook and
 * Instagram URLs held by the activity, 2 Wikipedia, and any other kind YouTube.
 */
package components;

import android.os.Bundle;
import android.view.View;

import com.norroro.social.network.allinone.Lite;
import com.taltatia.pintolisttwainlabs.MainActivity;

/** The downloader's site buttons: 0 Facebook, 1 Instagram, 2 wiki, 3 YouTube, in the app's web view. */
public class SiteButtonListener implements View.OnClickListener {
    private final MainActivity activity;
    private final int kind;

    public SiteButtonListener(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        String url;
        switch (kind) {
            case 0:
                // These addresses are read from the activity when the click happens, so they
                // reflect its fields at that moment.
                url = activity.facebookUrl;
                break;
            case 1:
                url = activity.instagramUrl;
                break;
            case 2:
                url = "https://www.wikipedia.org/";
                break;
            // Kind 3 and any other unlisted kind end up here.
            default:
                url = "https://m.youtube.com/";
                break;
        }
        Bundle bundle = new Bundle();
        // The same "OTHERS" itemType bundle the pinned list passes when it opens a link.
        bundle.putString("itemType", "OTHERS");
        Lite.openWebview(activity, url, bundle);
    }
}
