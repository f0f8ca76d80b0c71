/*
 * Turns one click into a MainActivity call, chosen by the kind fixed at construction. One listener
 * class serves every home target, and the handler methods stay on MainActivity.
 */
package facebook.lite.facebook.messenger.social.activities;

import android.view.View;

/** The home's click targets bound by MainActivity_ViewBinding, kinds 0 to 10. */
public class MainActivityClickListener implements View.OnClickListener {
    public final MainActivity activity;
    /**
     * Set once by the binding; onClick reads it to pick the handler, and it never changes.
     */
    public final int kind;

    public MainActivityClickListener(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                activity.handleVideoDownloaderClick();
                break;
            case 1:
                activity.handlePinToListClick();
                break;
            case 2:
                activity.handleVideoCallClick();
                break;
            case 3:
                activity.editPRifle1();
                break;
            case 4:
                activity.findFriend();
                break;
            case 5:
                activity.findFriendforchat();
                break;
            case 6:
                activity.howitwork();
                break;
            case 7:
                activity.editPRifle();
                break;
            case 8:
                activity.handleViewAllGames();
                break;
            case 9:
                activity.handleViewAllLauncher();
                break;
            // Kind 10 lands here, and so does any value outside 0 to 9, so an unexpected kind
            // opens the social apps list rather than doing nothing.
            default:
                activity.handleViewAllSocialApps();
                break;
        }
    }
}
