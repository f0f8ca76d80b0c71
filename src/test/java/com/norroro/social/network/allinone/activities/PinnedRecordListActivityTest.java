/*
 * Tests the pinned-links screen against the app database. Helpers insert PinToListRecord rows with
 * a chosen age, open PinnedRecordListActivity, drain the main looper and then reach rows through
 * the RecyclerView's view holders. The cases cover the empty state and newest-first order with
 * relative "Saved ... ago" labels. They also cover opening a link in AppWebview with the row
 * colour or white, and the delete and share actions in the options, which are reached through
 * static views on the activity.
 */
package com.norroro.social.network.allinone.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norroro.social.network.allinone.Lite;
import com.norroro.social.network.allinone.models.PinToListRecord;
import com.norroro.social.network.allinone.utils.ItemType;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.pinnedlist.LinkViewHolder;
import facebook.lite.facebook.messenger.social.R;

@RunWith(RobolectricTestRunner.class)
public class PinnedRecordListActivityTest {
    private static final String OLD = "https://example.org/old";
    private static final String NEW = "https://example.org/new";

    @Before
    public void cleanStart() {
        // Each test needs an empty pin table to start from; withNoPinsTheEmptyViewShows expects
        // zero items.
        testing.LocalHttps.cleanStart();
    }

    private static void pin(String link, String title, long ageMs) {
        // The link goes in both of the first two arguments, and the saved time is now minus ageMs.
        // The colour #123456 is the value a row click later passes on as backgroundColor.
        Lite.database.pinToListDao().insert(new PinToListRecord(link, link, System.currentTimeMillis() - ageMs, title,
                "", "", "#123456", ItemType.OTHERS, "FALSE"));
    }

    private static PinnedRecordListActivity open() {
        PinnedRecordListActivity activity = Robolectric.buildActivity(PinnedRecordListActivity.class).setup().get();
        // Drains posted work, so the adapter and empty view reflect the database before any
        // assertion runs.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static LinkViewHolder row(PinnedRecordListActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.rvPinnedRecords);
        // Returns null for a position with no bound view, so callers only cast and dereference
        // rows that are laid out.
        return (LinkViewHolder) list.findViewHolderForAdapterPosition(position);
    }

    private static PinnedRecordListActivity openWithTwoPins() {
        // Ages of 2 h and 5 min give the labels "Saved 2 hours ago" and "Saved 5 minutes ago", and
        // the 5-minute pin takes position 0.
        pin(OLD, "Old page", 2 * 3600000L);
        pin(NEW, "New page", 5 * 60000L);
        return open();
    }

    @Test
    public void withNoPinsTheEmptyViewShows() {
        open();
        assertEquals(View.VISIBLE, PinnedRecordListActivity.emptyView.getVisibility());
        assertEquals(0, PinnedRecordListActivity.adapter.getItemCount());
    }

    @Test
    public void listsThePinsNewestFirstWithTheirAge() {
        PinnedRecordListActivity activity = openWithTwoPins();

        assertEquals(View.GONE, PinnedRecordListActivity.emptyView.getVisibility());
        assertEquals("New page", row(activity, 0).titleView.getText().toString());
        assertEquals(NEW, row(activity, 0).websiteView.getText().toString());
        assertEquals("Saved 5 minutes ago", row(activity, 0).dateView.getText().toString());
        assertEquals("Saved 2 hours ago", row(activity, 1).dateView.getText().toString());
    }

    @Test
    public void aRowOpensItsLinkInTheWebview() {
        PinnedRecordListActivity activity = openWithTwoPins();

        // Row 1 is the older pin because the list is newest first, so the URL must be OLD.
        row(activity, 1).layoutView.performClick();
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertTrue(page.getComponent().getClassName().endsWith(".activities.AppWebview"));
        assertEquals(OLD, page.getStringExtra("url"));
        assertEquals("#123456", page.getStringExtra("backgroundColor"));

        row(activity, 1).thumbnailView.performClick();
        // The thumbnail opens the same page with #ffffff instead of the stored colour.
        assertEquals("#ffffff", shadowOf(activity).getNextStartedActivity().getStringExtra("backgroundColor"));
    }

    @Test
    public void deleteInTheOptionsRemovesThePin() {
        PinnedRecordListActivity activity = openWithTwoPins();

        row(activity, 1).optionView.performClick();
        // deleteButton is reached as a static field once the options for row 1 have been opened.
        PinnedRecordListActivity.deleteButton.performClick();

        assertNull(Lite.database.pinToListDao().findByUrl(OLD));
        assertEquals(1, PinnedRecordListActivity.adapter.getItemCount());
        // Only the newer pin remains in the adapter's records after the delete.
        assertEquals(NEW, ((PinToListRecord) PinnedRecordListActivity.adapter.records.get(0)).getLink());
    }

    @Test
    public void shareInTheOptionsSendsTheLink() {
        PinnedRecordListActivity activity = openWithTwoPins();

        row(activity, 0).optionView.performClick();
        PinnedRecordListActivity.shareButton.performClick();

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The started intent is a chooser, and the ACTION_SEND intent carrying the link sits in
        // its EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(NEW, send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
