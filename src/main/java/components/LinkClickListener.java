/*
 * Handles taps on a legacy pinned-list row according to its kind. Kinds other than 2 open the
 * row's URL in the in-app web view. Kind 2 records the row on the adapter, shows the bottom sheet
 * and rebinds the sheet's share and delete buttons to that row.
 */
package components;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.norroro.social.network.allinone.Lite;
import com.taltatia.pintolisttwainlabs.LinkAdapter;
import com.taltatia.pintolisttwainlabs.PinnedActivity;

/**
 * Taps in the legacy pinned list: kind 0 (row) and 1 (thumbnail) open the link in the app's web
 * view; kind 2 (options) opens the share/delete sheet for the row.
 */
public class LinkClickListener implements View.OnClickListener {
    private final LinkAdapter adapter;
    private final int position;
    private final int kind;

    public LinkClickListener(LinkAdapter adapter, int position, int kind) {
        this.adapter = adapter;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // The row is looked up when the tap happens, using the position stored when the listener
        // was made.
        PinnedLink link = (PinnedLink) adapter.items.get(position);
        if (kind != 2) {
            Bundle bundle = new Bundle();
            bundle.putString("itemType", "OTHERS");
            Lite.openWebview(adapter.context, link.url, bundle);
            return;
        }
        // The sheet is shared by every row, so the chosen row is stored on the adapter before the
        // sheet is shown.
        adapter.selectedPosition = position;
        adapter.linkTitle = link.title;
        adapter.bottomSheet.show();
        // The share and delete buttons are static views shared by every row; each options tap
        // replaces their listeners, so they always act on the row opened last.
        PinnedActivity.shareButton.setOnClickListener(v -> {
            adapter.analytics.logEvent("share_from_list", new Bundle());
            adapter.bottomSheet.hide();
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_TEXT, link.url);
            adapter.context.startActivity(Intent.createChooser(share, "Share..."));
        });
        PinnedActivity.deleteButton.setOnClickListener(v -> {
            adapter.analytics.logEvent("delete_from_list", new Bundle());
            // Mode 0 is MODE_PRIVATE; the row is removed from the legacy table by its ID column,
            // not from the Room database.
            SQLiteDatabase db = adapter.context.openOrCreateDatabase("PinToList.db", 0, null);
            db.delete("MYPinnedDatabase", "ID = ?", new String[]{link.id});
            db.close();
            // Removing by object rather than by index takes out the right row even if positions
            // have shifted since the sheet opened.
            adapter.items.remove(link);
            adapter.notifyDataSetChanged();
            Toast.makeText(adapter.context, "Deleted from your List", Toast.LENGTH_SHORT).show();
            // Deleting the last row reveals the empty-list view.
            if (adapter.items.isEmpty()) {
                PinnedActivity.emptyView.setVisibility(View.VISIBLE);
            }
            adapter.bottomSheet.hide();
        });
    }
}
