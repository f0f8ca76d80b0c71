/*
 * Shows a shimmer placeholder, fills Lite's file list on a background thread with
 * Lite.loadFileModels, and then posts MultiTask with kind 9 to the UI thread. adapter and
 * emptyView are static, so every instance of this screen shares them, and the last one created
 * wins.
 */
package com.norroro.social.network.allinone.activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import adapter.FileAdapter;

import app.task.MultiTask;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.norroro.social.network.allinone.Lite;

import facebook.lite.facebook.messenger.social.R;

/** The saved downloads: a shimmer while the folder is read, then the list or the empty view. */
public class DownloadedActivity extends AppCompatActivity {
    public ShimmerFrameLayout shimmerLayout;
    public RecyclerView recyclerView;
    public static FileAdapter adapter;
    public static View emptyView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_downloaded);
        shimmerLayout = findViewById(R.id.shimmerLayout);
        recyclerView = findViewById(R.id.recyclerView);
        emptyView = findViewById(R.id.emptyView);
        shimmerLayout.startShimmer();
        // Only the loading runs off the main thread; any view changes have to stay in the task
        // posted with runOnUiThread.
        new Thread(() -> {
            Lite.loadFileModels();
            runOnUiThread(new MultiTask(this, 9));
        }).start();
    }
}
