package facebook.lite.facebook.messenger.social.activities;

import android.view.View;

import androidx.core.view.GravityCompat;

/**
 * Click on a NewMainActivity control. Kind 1: the menu icon, which opens the side drawer.
 */
public class MenuClickListener implements View.OnClickListener {
    public final NewMainActivity activity;
    public final int kind;

    public MenuClickListener(NewMainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            activity.drawerLayout.openDrawer(GravityCompat.START);
        }
    }
}
