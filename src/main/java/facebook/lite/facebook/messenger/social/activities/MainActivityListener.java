/*
 * Serves two NewMainActivity inputs through one object. Firebase value events update the
 * activity's adMode field, and drawer menu selections start screens and then close the drawer. The
 * listener keeps no state of its own; whatever it changes lives on the activity passed in.
 */
package facebook.lite.facebook.messenger.social.activities;

import android.content.Intent;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.core.view.GravityCompat;

import com.google.android.material.navigation.NavigationView;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.norroro.social.network.allinone.activities.DownloadedActivity;
import com.norroro.social.network.allinone.activities.PinnedRecordListActivity;
import com.norroro.social.network.allinone.activities.SettingActivity;
import com.norroro.social.network.allinone.strangerscalling.activites.ChatAIActivity;

import facebook.lite.facebook.messenger.social.R;

/**
 * NewMainActivity's listener for the remote ad config (adconfigs/google: the ad mode, 1 = AdMob)
 * and for the side drawer's menu: home closes the drawer; pinned links, downloads, the AI coach,
 * premium and settings open their screens; share sends the app's store link.
 */
public class MainActivityListener implements ValueEventListener, NavigationView.OnNavigationItemSelectedListener {
    public final NewMainActivity activity;

    public MainActivityListener(NewMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        // Firebase hands the node back as a plain Object, and a numeric node arrives as a Number.
        // intValue narrows it, so a stored 1.0 becomes 1. A missing node or a string value leaves
        // adMode as it was.
        Object value = snapshot.getValue();
        if (value instanceof Number) {
            activity.adMode = ((Number) value).intValue();
        }
    }

    @Override
    public void onCancelled(DatabaseError error) {
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.nav_pinned) {
            activity.startActivity(new Intent(activity, PinnedRecordListActivity.class));
        } else if (id == R.id.nav_downloads) {
            activity.startActivity(new Intent(activity, DownloadedActivity.class));
        } else if (id == R.id.nav_ai_coach) {
            activity.startActivity(new Intent(activity, ChatAIActivity.class));
        } else if (id == R.id.nav_premium) {
            activity.startActivity(new Intent(activity, PremiumActivity.class));
        } else if (id == R.id.nav_settings) {
            activity.startActivity(new Intent(activity, SettingActivity.class));
        } else if (id == R.id.nav_share) {
            // The share text is the store page address built from the running package name, so it
            // follows the installed app id. The chooser takes the menu item's own title.
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
            activity.startActivity(Intent.createChooser(share, item.getTitle()));
        }
        // Runs after any item, including home and ids not listed, so the drawer always closes.
        // Returning true marks the item as handled, which lets NavigationView show it as selected.
        activity.drawerLayout.closeDrawer(GravityCompat.START);
        return true;
    }
}
