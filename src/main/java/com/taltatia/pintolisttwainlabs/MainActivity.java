/*
 * Launcher screen. It makes sure storage write permission is asked for, creates the LiteDownloader
 * folder when that permission is already held, and wires four site buttons and two action-bar
 * items to listener objects. Each button gets a SiteButtonListener and each menu item a
 * MenuClickListener, told apart only by an index passed along with this activity. The menu items
 * are kept in static fields, so other code can reach them once onCreateOptionsMenu has run.
 */
package com.taltatia.pintolisttwainlabs;

import app.support.MultiHelper;

import listeners.DialogButtonListener;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import facebook.lite.facebook.messenger.social.R;

import dialogs.DialogParams;

import androidx.core.app.ActivityCompat;

import components.MenuClickListener;
import components.SiteButtonListener;

import java.io.File;

public class MainActivity extends AppCompatActivity {

    public final String facebookUrl = "https://www.facebook.com";
    public final String instagramUrl = "https://www.instagram.com/";
    public final String twitterUrl = "https://twitter.com/";
    public Button facebookButton;
    public Button instagramButton;
    public Button wikiButton;
    public Button youtubeButton;
    /**
     * Static and set only in onCreateOptionsMenu, so both items are null until the menu has been
     * created.
     */
    public static MenuItem downloadItem;
    public static MenuItem bookmarkItem;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // If a rationale should be shown, an explanatory dialog comes first; otherwise permission
        // is requested directly with code 123. The folder is only created here when permission was
        // already granted at launch.
        if (ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {

                // MultiHelper built with 7 carries a DialogParams in its source field; the
                // cancelable flag, title and message are set on it before the dialog is built.
                MultiHelper builder = new MultiHelper(this, 7);
                /**Setting the Alertdialog*/
                ((DialogParams) builder.source).cancelable = true;
                ((DialogParams) builder.source).title = "Permission necessary";
                ((DialogParams) builder.source).message = "Write Storage permission is necessary to Download " +
                        "Images and Videos!!!";
                // The positive button's DialogButtonListener gets this activity and the index 4.
                builder.setPositiveButton(new DialogButtonListener(this, 4));
                /**Showing th alert Dialog*/
                builder.buildAlertDialog().show();
            } else {

                /**Requesting the Storage Permission*/
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 123);
            }

        } else {
            // Same folder step as AllDownloader.createDownloadFolder: mkdir makes only the final
            // directory, and the log line runs when the folder exists afterwards.
            String folderPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/LiteDownloader/";
            File folder = new File(folderPath);
            boolean exists = folder.exists();
            if (!exists)
                exists = folder.mkdir();
            if (exists)
                Log.d("Folder", "Already Created");
        }

        // Zero elevation removes the shadow under the action bar.
        getSupportActionBar().setElevation(0.0F);
        getSupportActionBar().setTitle(getString(R.string.app_name));
        facebookButton = findViewById(R.id.fb);
        instagramButton = findViewById(R.id.insta);
        youtubeButton = findViewById(R.id.yt);
        wikiButton = findViewById(R.id.wiki);
        // All four buttons share the SiteButtonListener class, told apart only by the index 0 to
        // 3.
        facebookButton.setOnClickListener(new SiteButtonListener(this, 0));
        instagramButton.setOnClickListener(new SiteButtonListener(this, 1));

        wikiButton.setOnClickListener(new SiteButtonListener(this, 2));

        youtubeButton.setOnClickListener(new SiteButtonListener(this, 3));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.actionbar, menu);

        bookmarkItem = menu.findItem(R.id.bookmark);
        downloadItem = menu.findItem(R.id.dwnload);
        downloadItem.setVisible(true);
        // Index 0 goes to the download item and 1 to the bookmark item.
        downloadItem.setOnMenuItemClickListener(new MenuClickListener(this, 0));

        bookmarkItem.setOnMenuItemClickListener(new MenuClickListener(this, 1));

        return true;
    }

}
