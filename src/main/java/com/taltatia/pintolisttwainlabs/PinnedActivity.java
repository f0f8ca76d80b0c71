/*
 * Screen listing links saved in the PinToList.db SQLite database. onCreate prepares a hidden
 * bottom sheet with share and delete entries and hands it to a new LinkAdapter. It then checks
 * sqlite_master for the MYPinnedDatabase table; when the table exists, every row is read, highest
 * ID first, into a PinnedLink whose saved date shows as Today, Yesterday or the stored text. The
 * empty view is shown when the table is missing or has no rows, and the adapter is set on the list
 * in every branch. The adapter, list, empty view and sheet buttons are static fields.
 */
package com.taltatia.pintolisttwainlabs;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;

import components.PinnedLink;

import facebook.lite.facebook.messenger.social.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Show the pinned links
 */


public class PinnedActivity extends AppCompatActivity {
    public static LinkAdapter adapter;
    /**
     * Layout for the Empty  View
     */
    public static RelativeLayout emptyView;
    public static RecyclerView recyclerView;
    /**
     * This same list object is handed to the adapter, so rows added below appear in it without
     * copying.
     */
    public final ArrayList items = new ArrayList<>();
    public static BottomSheetDialog bottomSheet;
    public static LinearLayout shareButton;

    public String todayDate;
    public static LinearLayout deleteButton;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pinned);
        emptyView = findViewById(R.id.emptymsg);
        AdRequest adRequest = new AdRequest.Builder().build();

        //intialize bottom sheet

        View view = getLayoutInflater().inflate(R.layout.bottomsheet, null);
        // Built and given its layout now but kept hidden; share and delete are found through the
        // dialog, which searches its content view.
        bottomSheet = new BottomSheetDialog(PinnedActivity.this);
        bottomSheet.setContentView(view);
        shareButton = bottomSheet.findViewById(R.id.share);
        deleteButton = bottomSheet.findViewById(R.id.delete);
        bottomSheet.hide();

        Locale locale = Locale.getDefault();
        // Stored savedOn text is parsed with this same pattern and locale, so a row written in
        // another format fails to parse and keeps days at 0.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd LLL yyyy", locale);

        // Formatted once and parsed back for each row, so today is compared at midnight, the same
        // as the saved dates.
        todayDate = dateFormat.format(new Date());
        /**the recylear view holding the items*/

        recyclerView = findViewById(R.id.recyclerview);
        /**intializing the recylear view layout manager*/

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        /**intiializing the adapter*/
        adapter = new LinkAdapter();
        adapter.bottomSheet = bottomSheet;
        adapter.context = PinnedActivity.this;
        adapter.items = items;
        SQLiteDatabase sqLiteDatabase = PinnedActivity.this.openOrCreateDatabase("PinToList.db",
                Context.MODE_PRIVATE, null);
        // DISTINCT over sqlite_master gives one row if MYPinnedDatabase exists and none otherwise.
        Cursor cursor = sqLiteDatabase.rawQuery("select DISTINCT tbl_name from sqlite_master where tbl_name = 'MYPinnedDatabase'", null);
        /**checking the table is present or not*/
        if (cursor != null) {

            if (cursor.getCount() > 0) {
                cursor.close();
                // Columns are read by position: 0 id, 1 title, 2 host, 3 saved date text, 4 URL, 5
                // image blob. Higher IDs come first.
                Cursor resultSet = sqLiteDatabase.rawQuery("SELECT*FROM MYPinnedDatabase ORDER BY ID DESC", null);
                /**checking the resultset is null or not*/
                if (!resultSet.equals(null)) {
                    while (resultSet.moveToNext()) {
                        String id = resultSet.getString(0);
                        String title = resultSet.getString(1);
                        String hostName = resultSet.getString(2);
                        String savedOn = resultSet.getString(3);
                        String url = resultSet.getString(4);
                        byte[] image = resultSet.getBlob(5);
                        SimpleDateFormat todaySdf = new SimpleDateFormat("dd LLL yyyy", Locale.getDefault());
                        // Stays 0 if either parse throws, so a row with an unreadable date shows
                        // as Today.
                        int days = 0;
                        try {
                            /**checkig for for how long time the url is saved on the data base */

                            Date today = todaySdf.parse(todayDate);
                            // Both dates come from the same pattern, so both fall at midnight. The
                            // gap is rounded to whole days, so a 23- or 25-hour day across a
                            // daylight-saving change still counts as 1 day.
                            Date savedDate = todaySdf.parse(savedOn);
                            long difference = today.getTime() - savedDate.getTime();

                            // For example, a link saved three days earlier gives 259,200,000 /
                            // 86,400,000 = 3.
                            days = (int) Math.round((double) difference / TimeUnit.DAYS.toMillis(1));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        PinnedLink listItem = new PinnedLink();
                        listItem.hostName = hostName;
                        listItem.title = title;
                        listItem.url = url;
                        listItem.image = image;
                        // 0 gives Today and 1 gives Yesterday; any other value, including a
                        // negative one for a date after today, keeps the stored text.
                        if (days == 0) {
                            listItem.savedOn = "Today";

                        } else if (days == 1) {
                            listItem.savedOn = "Yesterday";

                        } else {
                            listItem.savedOn = savedOn;

                        }

                        listItem.id = id;
                        items.add(listItem);
                    }
                    resultSet.close();
                    /**checking the db has data or not*/

                    Cursor countCursor = sqLiteDatabase.rawQuery("SELECT count(*) FROM MYPinnedDatabase", null);
                    countCursor.moveToFirst();
                    int count = countCursor.getInt(0);
                    countCursor.close();
                    if (count > 0) {
                        emptyView.setVisibility(View.GONE);
                        recyclerView.setAdapter(adapter);
                    } else {
                        emptyView.setVisibility(View.VISIBLE);
                        recyclerView.setAdapter(adapter);
                    }
                } else {
                    emptyView.setVisibility(View.VISIBLE);
                    recyclerView.setAdapter(adapter);
                }
            } else {

                if (cursor != null) {
                    cursor.close();
                }

                emptyView.setVisibility(View.VISIBLE);
                recyclerView.setAdapter(adapter);
            }
        } else {
            emptyView.setVisibility(View.VISIBLE);
            recyclerView.setAdapter(adapter);
        }
        // Closed after every cursor; the rows already live in PinnedLink objects, so the adapter
        // does not need the database.
        sqLiteDatabase.close();
    }
}
