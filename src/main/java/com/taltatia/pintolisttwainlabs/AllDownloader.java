/*
 * Activity that lists download history and turns a shared or passed-in link into a download sheet.
 * onCreate sorts DownloadHistory items into the RecyclerView and then routes an ACTION_SEND text:
 * links containing facebook.com are scraped on a background thread for an og:video address,
 * instagram.com links are requested as JSON through Volley, and any other text opens the empty
 * sheet. It also reads the video_url, instavideo_thumnail and instavideo_title extras and posts a
 * SheetUpdateTask built from them. showDownloadSheet looks up the sheet widgets and keeps them in
 * fields, and the sheet dialog is static so that onStop can dismiss it.
 */
package com.taltatia.pintolisttwainlabs;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.DownloadAdapter;

import com.android.volley.toolbox.Volley;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.norroro.social.network.allinone.Lite;

import common.ItemComparator;

import components.DownloadHistory;
import components.SearchWatcher;
import components.SheetUpdateTask;

import facebook.lite.facebook.messenger.social.R;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;


public class AllDownloader extends AppCompatActivity {
    public String fileUrl = null;
    public LinearLayout adView;
    /**
     * Static, so the open sheet is held outside any one instance; onStop dismisses it and sets it
     * back to null.
     */
    public static BottomSheetDialog dialog;
    public RecyclerView recyclerView;
    public DownloadAdapter adapter;
    public ArrayList items;
    public EditText searchBox;
    /**
     * Rebuilt by fetchInstagramData as the shared link up to, but not including, the first '?'.
     */
    public String trimmedUrl = "";
    /**
     * videoUrl, thumbnailUrl and videoTitle are filled from intent extras in onCreate; when an
     * extra is absent the empty default stays, so videoUrl.isEmpty() works without a null test.
     */
    public String videoUrl = "";
    public String thumbnailUrl = "";
    public String videoTitle = "";
    /**
     * Taken from the isPremium extra; when it is false, onCreate makes the ad layout visible.
     */
    public boolean isPremium = false;
    /**
     * These sheet widgets are assigned only by showDownloadSheet, so they stay null until a sheet
     * has been inflated.
     */
    public TextView fileNameText;
    public TextView fileSizeText;
    public TextView downloadButton;
    public ImageView thumbnailView;
    public ImageView closeButton;
    public ProgressBar progressBar;
    public LinearLayout downloadTaskButton;
    public TextView cancelButton;
    public TextView pauseButton;
    public String lastUrl;
    /**
     * Text of an ACTION_SEND intent; fetchVideoInfo scrapes this page, not the video address it is
     * passed.
     */
    public String sharedUrl;

    /**
     * The View parameter matches the click-handler signature; the method only ends the activity.
     */
    public void back(View view) {
        finish();
    }

    /**
     * Creates LiteDownloader under the external storage root if it is missing. mkdir makes only
     * that last directory, and the log line runs whether the folder already existed or was just
     * made.
     */
    public final void createDownloadFolder() {
        String folderPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/LiteDownloader/";
        File folder = new File(folderPath);
        boolean exists = folder.exists();
        if (!exists)
            exists = folder.mkdir();
        if (exists)
            Log.d("Folder", "Already Created");
    }

    /**
     * Shows the progress dialog, strips the query string and requests trimmedUrl + "?__a=1" as
     * JSON on a new Volley queue. Replies go to RequestSuccessHandler and failures to
     * RequestErrorHandler, each built with this activity.
     */
    public final void fetchInstagramData(String url) {
        Lite.showProgressDialog(this);
        // Reset first because the loop appends to it; otherwise the previous call's value would
        // prefix the new one. For example, a/p/b?c=1 becomes a/p/b.
        trimmedUrl = "";
        for (int i = 0; i < url.length() && url.charAt(i) != '?'; i++) {
            trimmedUrl = trimmedUrl + url.charAt(i);
        }
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET
                , trimmedUrl + "?__a=1"
                , null
                , new responses.RequestSuccessHandler(this, 21),
                new errors.RequestErrorHandler(this, 20));
        Volley.newRequestQueue(AllDownloader.this).add(request);
    }

    /**
     * Dismisses the progress dialog and shows the sheet in its no-data state, with nodatafound
     * visible and downloadlyout gone. Back presses and outside taps do not close it, so it stays
     * open until something such as the close button's listener dismisses it.
     */
    public final void showDownloadSheet() {
        Lite.dismissProgressDialog();
        View sheetView = getLayoutInflater().inflate(R.layout.bottomsheet_download, null);
        dialog = new BottomSheetDialog(this);
        dialog.setContentView(sheetView);
        LinearLayout noDataLayout = sheetView.findViewById(R.id.nodatafound);
        LinearLayout downloadLayout = sheetView.findViewById(R.id.downloadlyout);
        downloadButton = sheetView.findViewById(R.id.dwnloadbtn);
        fileNameText = sheetView.findViewById(R.id.filename);
        downloadTaskButton = sheetView.findViewById(R.id.dwnloadtskbtn);
        fileSizeText = sheetView.findViewById(R.id.filesize);
        closeButton = sheetView.findViewById(R.id.closebtm);
        thumbnailView = sheetView.findViewById(R.id.filethumbnail);
        progressBar = sheetView.findViewById(R.id.downloadeprogress);
        cancelButton = sheetView.findViewById(R.id.cancelbtn);
        pauseButton = sheetView.findViewById(R.id.pausebtn);
        noDataLayout.setVisibility(View.VISIBLE);
        downloadLayout.setVisibility(View.GONE);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        closeButton.setOnClickListener(new listeners.ViewClickListener(9));
    }

    /**
     * Called from the thread started in onCreate. It scrapes the shared page for og:image and
     * og:title, estimates the size of videoinfo in megabytes, and posts a SheetUpdateTask with the
     * thumbnail, title, size and address.
     */
    public final void fetchVideoInfo(String videoinfo) {
        Log.e("WEBVIEWJS", "RUN");
        Log.e("WEBVIEWJS", videoinfo);

        final Bundle video = new Bundle();
        video.putString("vid_data", videoinfo);

        String thumbnail = "";
        // Slot 0 holds the thumbnail address and slot 1 the title; both stay null if the link
        // matches neither branch or a lookup throws.
        String[] elements = new String[2];
        Document doc = null;
        // Lifts the thread's StrictMode limits so the blocking Jsoup fetch below is not flagged if
        // this runs on the main thread.
        final StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        try {
            // A failed fetch is swallowed and leaves doc null; the select calls below then throw
            // NullPointerException, which the later catch takes.
            doc = Jsoup.connect(sharedUrl).get();
        } catch (Exception ignored) {
        }
        try {
            if (sharedUrl.contains("facebook")) {
                // first() returns null when the page has no og:image, which also ends in the
                // NullPointerException catch.
                thumbnail = doc.select("meta[property=\"og:image\"]").first().attr("content");
                // Parsing through URL makes a malformed address throw MalformedURLException before
                // it reaches the array; only its string form is kept.
                URL url = new URL(thumbnail);
                thumbnail = "" + url;
                elements[0] = thumbnail;

                String title = doc.select("meta[property=\"og:title\"]").first().attr("content");
                elements[1] = title;
            } else if (sharedUrl.contains("instagram")) {
                thumbnail = doc.select("meta[property=\"og:image\"]").first().attr("content");
                elements[0] = thumbnail;

                String title = doc.select("meta[property=\"og:title\"]").first().attr("content");
                elements[1] = title;
            }
        } catch (NullPointerException | MalformedURLException e) {
            e.printStackTrace();
        }

        final String pageTitle = elements[1];
        final String imageUrl = elements[0];
        // Falls back to 2 when getContentLength throws. Otherwise the result is divided by 1,000,000 with
        // truncation, so 2,500,000 gives 2.
        int length = 2;
        try {
            int contentLength = helpers.FileUtils.getContentLength(videoinfo);
            length = contentLength / 1000000;
        } catch (final Exception e) {
        }
        // Posted with runOnUiThread because the caller may be a background thread, and views may
        // only be touched on the UI thread. The last argument is 1 here and 0 in onCreate.
        runOnUiThread(new SheetUpdateTask(this, imageUrl, pageTitle, length, videoinfo, 1));

    }

    /**
     * Builds the history list, routes a shared link, then handles extras, creates the download
     * folder and attaches the search watcher. The facebook branch may still be running on its own
     * thread while these later steps run.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_downloader);
        searchBox = findViewById(R.id.serchhere);
        adView = findViewById(R.id.adView);
        recyclerView = findViewById(R.id.recyclerview);
        if (getIntent().hasExtra("isPremium"))
            isPremium = getIntent().getBooleanExtra("isPremium", false);
        else
            isPremium = false;

        if (!isPremium) {
            adView.setVisibility(View.VISIBLE);
        }
        //holding the items for the  recylear view
        items = DownloadHistory.getItems();
        // Sorted in place with ItemComparator(10) before the adapter wraps this same list, so the
        // adapter sees the sorted order.
        Collections.sort(items, new ItemComparator(10));
        //intializing the recylear view layout manager
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        //intializing adapter
        adapter = new DownloadAdapter(AllDownloader.this, items);
        adapter.notifyDataSetChanged();
        //setting the adapter on the recyler view
        recyclerView.setAdapter(adapter);

        Intent intent = getIntent();
        String action = intent.getAction();
        String type = intent.getType();
        // facebook.com links fetch the page's video on a thread, instagram.com links go through fetchInstagramData, and
        // any other shared text opens the empty download sheet.
        if (Intent.ACTION_SEND.equals(action) && type != null) {
            if ("text/plain".equals(type)) {
                sharedUrl = intent.getStringExtra(Intent.EXTRA_TEXT);
                if (sharedUrl.contains("facebook.com")) {
                    Lite.showProgressDialog(this);
                    // The page names its video in og:video (or :url, :secure_url); without one the sheet shows no data.
                    new Thread(() -> {
                        String video = "";
                        try {
                            video = Jsoup.connect(sharedUrl).get().select("meta[property~=^og:video(:url|:secure_url)?$]").attr("content");
                        } catch (Exception ignored) {
                        }
                        // An empty result falls back to the no-data sheet on the UI thread.
                        // Otherwise fetchVideoInfo continues on this thread, fetching the page
                        // itself and posting its own result.
                        if (video.isEmpty()) runOnUiThread(this::showDownloadSheet);
                        else fetchVideoInfo(video);
                    }).start();
                } else if (sharedUrl.contains("instagram.com")) {
                    fetchInstagramData(sharedUrl);
                } else {
                    showDownloadSheet();
                }
            }
        }

        // Runs on every launch, including ACTION_SEND ones. Without extras, videoUrl stays empty,
        // no progress dialog appears, and a SheetUpdateTask is still posted with the empty values.
        // Any exception in the block is swallowed.
        try {
            if (getIntent().hasExtra("video_url")) {
                videoUrl = getIntent().getExtras().getString("video_url");
            }
            if (getIntent().hasExtra("instavideo_thumnail")) {
                thumbnailUrl = getIntent().getExtras().getString("instavideo_thumnail");
            }
            if (getIntent().hasExtra("instavideo_title")) {
                videoTitle = getIntent().getExtras().getString("instavideo_title");
            }

            Log.e("WEBVIEWJS", "RUN");
            Log.e("WEBVIEWJS", videoUrl);

            final Bundle video = new Bundle();
            video.putString("vid_data", videoUrl);
            // The progress dialog appears only when a video address was passed in.
            if (!videoUrl.isEmpty()) Lite.showProgressDialog(this);

            // Uses the same size estimate as fetchVideoInfo: 2 if getContentLength throws,
            // otherwise whole megabytes truncated, so 7,900,000 bytes gives 7.
            int length = 2;
            try {
                int contentLength = helpers.FileUtils.getContentLength(videoUrl);
                length = contentLength / 1000000;

            } catch (final Exception e) {
            }
            // Thumbnail and title come from the extras rather than from a scraped page, and the
            // final argument is 0.
            runOnUiThread(new SheetUpdateTask(this, thumbnailUrl, videoTitle, length, videoUrl, 0));
        } catch (Exception ignored) {

        }

        // Runs on each launch; when the folder already exists, only the log line is written.
        createDownloadFolder();


        //adding listener to search box

        searchBox.addTextChangedListener(new SearchWatcher(this));
    }

    /**
     * Dismisses and clears the static sheet once the activity stops being visible; a later
     * showDownloadSheet builds a new one.
     */
    @Override
    public final void onStop() {
        super.onStop();
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
