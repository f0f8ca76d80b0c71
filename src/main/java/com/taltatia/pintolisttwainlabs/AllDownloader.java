package com.taltatia.pintolisttwainlabs;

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


/**
 * Shows the download history and handles text shared from other apps. A shared link takes one of
 * three paths depending on its host.
 */
public class AllDownloader extends AppCompatActivity {
    public String fileUrl = null;
    public LinearLayout adView;
    /**
     * The dialog is static, so one sheet is shared by all instances. onStop dismisses it and
     * clears the reference.
     */
    public static BottomSheetDialog dialog;
    public RecyclerView recyclerView;
    public DownloadAdapter adapter;
    public ArrayList items;
    public EditText searchBox;
    public String trimmedUrl = "";
    public String videoUrl = "";
    public String thumbnailUrl = "";
    public String videoTitle = "";
    public boolean isPremium = false;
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
    public String sharedUrl;

    public void back(View view) {
        finish();
    }

    public final void createDownloadFolder() {
        // mkdir creates only the last folder in the path, so the storage root must already exist.
        // The log line runs whether the folder already existed or was just created.
        String f1 = Environment.getExternalStorageDirectory().getAbsolutePath() + "/LiteDownloader/";
        File folder1 = new File(f1);
        boolean success1 = folder1.exists();
        if (!success1)
            success1 = folder1.mkdir();
        if (success1)
            Log.d("Folder", "Already Created");
    }

    public final void fetchInstagramData(String url) {
        Lite.showProgressDialog(this);
        trimmedUrl = "";
        for (int i2 = 0; i2 < url.length() && url.charAt(i2) != '?'; i2++) {
            trimmedUrl = trimmedUrl + url.charAt(i2);
        }
        // The original query is replaced entirely by "?__a=1", so none of its parameters are sent.
        JsonObjectRequest stringRequest9 = new JsonObjectRequest(0
                , trimmedUrl + "?__a=1"
                , null
                , new responses.RequestSuccessHandler(this, 21),
                new errors.RequestErrorHandler(this, 20));
        Volley.newRequestQueue(AllDownloader.this).add(stringRequest9);
    }

    public final void showDownloadSheet() {
        Lite.dismissProgressDialog();
        View view1 = getLayoutInflater().inflate(R.layout.bottomsheet_download, null);
        dialog = new BottomSheetDialog(this);
        dialog.setContentView(view1);
        LinearLayout nodatafound = (LinearLayout) view1.findViewById(R.id.nodatafound);
        LinearLayout downloadLyout = (LinearLayout) view1.findViewById(R.id.downloadlyout);
        downloadButton = (TextView) view1.findViewById(R.id.dwnloadbtn);
        fileNameText = (TextView) view1.findViewById(R.id.filename);
        downloadTaskButton = (LinearLayout) view1.findViewById(R.id.dwnloadtskbtn);
        fileSizeText = (TextView) view1.findViewById(R.id.filesize);
        closeButton = (ImageView) view1.findViewById(R.id.closebtm);
        thumbnailView = (ImageView) view1.findViewById(R.id.filethumbnail);
        progressBar = (ProgressBar) view1.findViewById(R.id.downloadeprogress);
        cancelButton = (TextView) view1.findViewById(R.id.cancelbtn);
        pauseButton = (TextView) view1.findViewById(R.id.pausebtn);
        // The sheet opens in the no-data state with the download layout hidden. Back presses and
        // outside taps don't dismiss it; only the close button or onStop does.
        nodatafound.setVisibility(View.VISIBLE);
        downloadLyout.setVisibility(View.GONE);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        closeButton.setOnClickListener(new listeners.ViewClickListener(9));
    }

    public final void fetchVideoInfo(String videoinfo) {
        Log.e("WEBVIEWJS", "RUN");
        Log.e("WEBVIEWJS", videoinfo);

        final Bundle video = new Bundle();
        video.putString("vid_data", videoinfo);

        String thumbnail = "";
        String[] elements = new String[2];
        Document doc = null;
        // The permit-all policy lets the page fetch below run on the calling thread without
        // StrictMode violations.
        final StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        // If the fetch fails, doc stays null, the NullPointerException catch below runs, and both
        // elements stay null.
        try {
            doc = Jsoup.connect(sharedUrl).get();
        } catch (Exception ignored) {
        }
        try {
            // Only this branch checks the image link with URL, so a malformed link here leaves
            // both elements unset. A host matching neither branch also leaves both null.
            if (sharedUrl.contains("facebook")) {
                thumbnail = doc.select("meta[property=\"og:image\"]").first().attr("content");
                URL url = new URL(thumbnail);
                thumbnail = "" + url;
                elements[0] = thumbnail;

                String title1 = doc.select("meta[property=\"og:title\"]").first().attr("content");
                elements[1] = title1;
            } else if (sharedUrl.contains("instagram")) {
                thumbnail = doc.select("meta[property=\"og:image\"]").first().attr("content");
                elements[0] = thumbnail;

                String title = doc.select("meta[property=\"og:title\"]").first().attr("content");
                elements[1] = title;
            }
        } catch (NullPointerException | MalformedURLException e) {
            e.printStackTrace();
        }

        final String t = elements[1];
        final String f = elements[0];
        // Falls back to 2 when getContentLength throws. Otherwise the result is divided by 1,000,000 with
        // truncation, so 2,500,000 gives 2.
        int length1 = 2;
        try {
            int millSecond = helpers.FileUtils.getContentLength(videoinfo);
            length1 = millSecond / 1000000;
        } catch (final Exception e) {
        }
        final int finalLength = length1;
        // Posts the sheet update to the UI thread with the image link, title and length found
        // above.
        runOnUiThread(new SheetUpdateTask(this, f, t, finalLength, videoinfo, 1));

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_downloader);
        searchBox = (EditText) findViewById(R.id.serchhere);
        adView = (LinearLayout) findViewById(R.id.adView);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        // isPremium is false unless the intent carries it, and only non-premium users see the ad
        // layout.
        if (getIntent().hasExtra("isPremium"))
            isPremium = getIntent().getBooleanExtra("isPremium", false);
        else
            isPremium = false;

        if (!isPremium) {
            adView.setVisibility(View.VISIBLE);
        }
        //holding the items for the  recylear view
        items = DownloadHistory.getItems();
        // Sorts the history list in place; the adapter receives this same list.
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

        // This block runs on every launch, even without video extras; videoUrl then stays "" and a
        // sheet update is still posted. Exceptions are swallowed so folder creation and the search
        // listener still run.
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
            if (!videoUrl.isEmpty()) Lite.showProgressDialog(this);

            int length1 = 2;
            try {
                int millSecond = helpers.FileUtils.getContentLength(videoUrl);
                length1 = millSecond / 1000000;

            } catch (final Exception e) {
            }
            final int finalLength = length1;
            runOnUiThread(new SheetUpdateTask(this, thumbnailUrl, videoTitle, finalLength, videoUrl, 0));
        } catch (Exception ignored) {

        }

        createDownloadFolder();


        //adding listener to search box

        searchBox.addTextChangedListener(new SearchWatcher(this));
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Dismissing here and clearing the static reference keeps the sheet from outliving this
        // activity's window.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
