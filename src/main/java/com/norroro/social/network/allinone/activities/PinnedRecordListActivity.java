/*
 * Builds the pinned-link screen from every record that pinToListDao().getAll() returns, read
 * synchronously in onCreate. It wires a PinnedRecordAdapter with those records, this activity as
 * its context and one bottom-sheet dialog. The static fields hold this instance's views until
 * another instance replaces them.
 */
package com.norroro.social.network.allinone.activities;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.norroro.social.network.allinone.Lite;

import java.util.ArrayList;

import app.pinnedlist.PinnedRecordAdapter;
import facebook.lite.facebook.messenger.social.R;

/**
 * The pinned links, newest first, with the empty view when there are none. The options sheet's
 * share and delete buttons are static, so the row listeners can aim them at the tapped record.
 */
public class PinnedRecordListActivity extends BaseActivity {
    public static PinnedRecordAdapter adapter;
    public static View emptyView;
    public static View shareButton;
    public static View deleteButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pinned_record_list);
        setTitle("Pinned List");
        emptyView = findViewById(R.id.emptyView);
        RecyclerView recyclerView = findViewById(R.id.rvPinnedRecords);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // One dialog is built per screen and shared by every row. Its buttons can be found only
        // after setContentView; before that, findViewById returns null.
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        dialog.setContentView(R.layout.bottomsheet);
        shareButton = dialog.findViewById(R.id.share);
        deleteButton = dialog.findViewById(R.id.delete);

        adapter = new PinnedRecordAdapter();
        // The adapter gets its own ArrayList built from the DAO result, separate from the list the
        // DAO returned.
        adapter.records = new ArrayList<>(Lite.database.pinToListDao().getAll());
        adapter.context = this;
        adapter.dialog = dialog;
        recyclerView.setAdapter(adapter);
        // Visibility is set only once here, so any code that later empties the records must update
        // the static emptyView itself.
        emptyView.setVisibility(adapter.records.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
