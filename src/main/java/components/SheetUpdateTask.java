/*
 * Runs once a video has been found and fills the download sheet with its details. It creates the
 * sheet if none exists, shows the download layout, sets the name, size and thumbnail, and hides
 * the progress views. The download button then queues the file with the system DownloadManager in
 * FileUtils.getDownloadDir() and binds cancel to that one queued download. It returns early
 * without a video URL or while the activity is finishing, in which case the progress dialog stays
 * up.
 */
package components;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.norroro.social.network.allinone.Lite;
import com.taltatia.pintolisttwainlabs.AllDownloader;

import facebook.lite.facebook.messenger.social.R;

import helpers.FileUtils;

import java.io.File;

/**
 * Fills the download sheet with a found video: thumbnail, title and size in MB, and wires its
 * download and cancel buttons. Kind 0 comes from the intent's extras, kind 1 from the page meta.
 * Without a video url there is nothing to show.
 */
public class SheetUpdateTask implements Runnable {
    private final AllDownloader activity;
    private final String imageUrl;
    private final String title;
    private final int length;
    private final String videoUrl;
    private final int kind;

    public SheetUpdateTask(AllDownloader activity, String imageUrl, String title, int length, String videoUrl, int kind) {
        this.activity = activity;
        this.imageUrl = imageUrl;
        this.title = title;
        this.length = length;
        this.videoUrl = videoUrl;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (videoUrl == null || videoUrl.isEmpty() || activity.isFinishing()) {
            return;
        }
        Lite.dismissProgressDialog();
        // The sheet is kept in a static field, so it is built on the first run and reused after
        // that.
        if (AllDownloader.dialog == null) {
            activity.showDownloadSheet();
        }
        AllDownloader.dialog.findViewById(R.id.nodatafound).setVisibility(View.GONE);
        AllDownloader.dialog.findViewById(R.id.downloadlyout).setVisibility(View.VISIBLE);
        activity.fileUrl = videoUrl;
        // A blank or missing title becomes "video_" followed by the current time in milliseconds.
        String name = title == null || title.trim().isEmpty() ? "video_" + System.currentTimeMillis() : title.trim();
        activity.fileNameText.setText(name);
        // length is shown as it is, followed by " MB"; nothing is converted here.
        activity.fileSizeText.setText(length + " MB");
        if (imageUrl != null && !imageUrl.isEmpty()) {
            // Without an image URL the thumbnail view keeps whatever it showed before.
            Glide.with(activity).load(imageUrl).into(activity.thumbnailView);
        }
        // The progress views stay hidden until a download is actually queued.
        activity.downloadTaskButton.setVisibility(View.GONE);
        activity.progressBar.setVisibility(View.GONE);
        activity.downloadButton.setOnClickListener(v -> {
            // Every character other than letters, digits, dot, underscore, space and hyphen
            // becomes "_". For example, "My clip: part 1/2" becomes "My clip_ part 1_2.mp4".
            String fileName = name.replaceAll("[^A-Za-z0-9._ -]", "_") + ".mp4";
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(videoUrl))
                    .setTitle(fileName)
                    .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                    .setDestinationUri(Uri.fromFile(new File(FileUtils.getDownloadDir(), fileName)));
            DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
            // The id returned by enqueue is kept so that cancel removes exactly this download.
            long id = manager.enqueue(request);
            activity.lastUrl = videoUrl;
            activity.downloadButton.setVisibility(View.GONE);
            activity.downloadTaskButton.setVisibility(View.VISIBLE);
            activity.progressBar.setVisibility(View.VISIBLE);
            Toast.makeText(activity, "Download started", Toast.LENGTH_SHORT).show();
            activity.cancelButton.setOnClickListener(c -> {
                // DownloadManager.remove stops the download and deletes any partial or complete
                // file.
                manager.remove(id);
                AllDownloader.dialog.dismiss();
            });
        });
    }
}
