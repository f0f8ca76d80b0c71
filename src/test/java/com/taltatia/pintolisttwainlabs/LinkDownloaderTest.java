/*
 * Exercises the link downloader's screens under Robolectric: the launch screen's
 * storage-permission flow and menu, AllDownloader's handling of shared text and extras, its
 * download history, pinned links read from SQLite, and the saved-files screen. setUp clears the
 * static AllDownloader.dialog and registers two handlers through LocalHttps.serve, one per host
 * name, each logging "METHOD URI" into requests and answering with canned JSON or HTML. Tests
 * whose sheet depends on a network lookup poll with waitFor until the dialog appears, while the
 * others drain the main looper with idle(). tearDown stops both servers and restores the default
 * time zone.
 */
package com.taltatia.pintolisttwainlabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.LocalHttps.waitFor;

import android.Manifest;
import android.app.Application;
import android.app.DownloadManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.recyclerview.widget.RecyclerView;

import com.norroro.social.network.allinone.activities.DownloadedActivity;
import com.sun.net.httpserver.HttpServer;

import facebook.lite.facebook.messenger.social.R;

import helpers.FileUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.CopyOnWriteArrayList;

import testing.LocalHttps;

/** The link downloader screens: launch screen, shared links, download history, pinned links, saved files. */
@RunWith(RobolectricTestRunner.class)
public class LinkDownloaderTest {
    /**
     * Used for building intents, granting permissions, opening the database and reaching the
     * download service.
     */
    private final Application context = RuntimeEnvironment.getApplication();
    /**
     * A thread-safe list, since the handlers can append while the test thread reads.
     */
    private final List<String> requests = new CopyOnWriteArrayList<>();
    private HttpServer instagram;
    private HttpServer facebook;
    /**
     * Captured when the test object is built, so tearDown can undo the UTC switch made in the
     * pinned-links test.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @Before
    public void setUp() throws Exception {
        // The dialog is static and outlives a test, so it is cleared here or a waitFor could match
        // the sheet left by an earlier test.
        AllDownloader.dialog = null;
        instagram = LocalHttps.serve("www.instagram.com", exchange -> {
            requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI());
            // Any path containing "gone" gets a 404 with no body (length -1), which drives the
            // failed-lookup case.
            if (exchange.getRequestURI().getPath().contains("gone")) {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            // The caption's first edge text, "Beach day", is what the sheet is expected to show as
            // the file name.
            byte[] body = ("{\"graphql\":{\"shortcode_media\":{\"video_url\":\"https://www.instagram.com/v/clip.mp4\","
                    + "\"display_url\":\"https://www.instagram.com/v/clip.jpg\",\"edge_media_to_caption\":{\"edges\":"
                    + "[{\"node\":{\"text\":\"Beach day\"}}]}}}}").getBytes(StandardCharsets.UTF_8);
            reply(exchange, body, "application/json");
        });
        facebook = LocalHttps.serve("www.facebook.com", exchange -> {
            requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI());
            // Paths containing "photo" get a page with no og:video tag, only an image, and the
            // test expects the empty sheet for it.
            String video = exchange.getRequestURI().getPath().contains("photo") ? "" : "<meta property=\"og:video\" content=\"https://www.facebook.com/v/cat.mp4\">";
            reply(exchange, ("<html><head><meta property=\"og:image\" content=\"https://www.facebook.com/t.jpg\">" + video
                    + "<meta property=\"og:title\" content=\"Funny cat\"></head></html>").getBytes(StandardCharsets.UTF_8), "text/html");
        });
    }

    /**
     * Replies with the body for GET, but for HEAD sends only headers with a fixed Content-Length
     * of 5000000, which the sheet shows as "5 MB".
     */
    private static void reply(com.sun.net.httpserver.HttpExchange exchange, byte[] body, String type) throws IOException {
        exchange.getResponseHeaders().add("Content-Type", type);
        if ("HEAD".equals(exchange.getRequestMethod())) {
            exchange.getResponseHeaders().add("Content-Length", "5000000");
            exchange.sendResponseHeaders(200, -1);
        } else {
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
        }
        exchange.close();
    }

    @After
    public void tearDown() {
        // stop(0) closes each server at once without waiting for open exchanges.
        instagram.stop(0);
        facebook.stop(0);
        TimeZone.setDefault(zone);
    }

    @Test
    public void launchScreenAsksForStorageAndOpensSitesAndMenus() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Storage permission is not granted, so setup() alone leads to a permission request,
        // expected with code 123.
        assertEquals(123, shadowOf(activity).getLastRequestedPermission().requestCode);

        activity.findViewById(R.id.insta).performClick();
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals("https://www.instagram.com/", web.getStringExtra("url"));

        // Posted main-thread work is run before the menu items held in MainActivity's static
        // fields are invoked.
        idle();
        ((MenuItemImpl) MainActivity.downloadItem).invoke();
        assertEquals(DownloadedActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        ((MenuItemImpl) MainActivity.bookmarkItem).invoke();
        assertEquals(PinnedActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(((MenuItemImpl) MainActivity.downloadItem).requiresActionButton() && ((MenuItemImpl) MainActivity.bookmarkItem).requiresActionButton());

        // With a rationale required, a new launch first shows an AlertDialog, and its positive
        // button must lead to the same request.
        shadowOf(context.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(123, shadowOf(again).getLastRequestedPermission().requestCode);

        // Once the permission is granted, launching again is expected to create the download
        // directory.
        shadowOf(context).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(FileUtils.getDownloadDir().isDirectory());
    }

    @Test
    public void sharedInstagramLinkFetchesItsMetadataIntoTheSheet() {
        // The tracking query is dropped and "__a=1" is appended, so "/p/abc123/?igsh=xyz" becomes
        // the request "GET /p/abc123/?__a=1".
        share("https://www.instagram.com/p/abc123/?igsh=xyz");
        waitFor(() -> AllDownloader.dialog != null
                && AllDownloader.dialog.findViewById(R.id.downloadlyout).getVisibility() == View.VISIBLE);

        assertTrue(requests.contains("GET /p/abc123/?__a=1"));
        assertEquals("Beach day", text(R.id.filename));
        // 5000000 bytes from the HEAD reply is shown as "5 MB".
        assertEquals("5 MB", text(R.id.filesize));
    }

    @Test
    public void sharedFacebookLinkQueuesThePagesVideo() {
        share("https://www.facebook.com/watch/?v=42");
        waitFor(() -> AllDownloader.dialog != null
                && AllDownloader.dialog.findViewById(R.id.downloadlyout).getVisibility() == View.VISIBLE);

        assertEquals("Funny cat", text(R.id.filename));
        // Clicking download enqueues a request with DownloadManager, and the first queued row
        // carries the page's og:video URL.
        AllDownloader.dialog.findViewById(R.id.dwnloadbtn).performClick();
        Cursor queued = ((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE)).query(new DownloadManager.Query());
        queued.moveToFirst();
        assertEquals("https://www.facebook.com/v/cat.mp4", queued.getString(queued.getColumnIndex(DownloadManager.COLUMN_URI)));

        // Cleared so the next waitFor waits for the photo link's sheet and not the one just
        // checked.
        AllDownloader.dialog = null;
        share("https://www.facebook.com/photo/?fbid=7");
        waitFor(() -> AllDownloader.dialog != null);
        assertEquals(View.VISIBLE, AllDownloader.dialog.findViewById(R.id.nodatafound).getVisibility());
    }

    @Test
    public void otherSharedTextOrAFailedLookupShowsTheEmptySheet() {
        // Text with no link never reaches a server, so draining the looper is enough for the empty
        // sheet to appear.
        share("just some words");
        idle();
        assertEquals(View.VISIBLE, AllDownloader.dialog.findViewById(R.id.nodatafound).getVisibility());
        assertEquals(View.GONE, AllDownloader.dialog.findViewById(R.id.downloadlyout).getVisibility());

        AllDownloader.dialog = null;
        share("https://www.instagram.com/p/gone/");
        waitFor(() -> AllDownloader.dialog != null);
        assertEquals(View.VISIBLE, AllDownloader.dialog.findViewById(R.id.nodatafound).getVisibility());
    }

    @Test
    public void videoExtrasFillTheSheetWithTheirTitle() {
        // Passing the media URLs and title as extras skips the lookup, and the title extra becomes
        // the file name.
        Intent intent = new Intent(context, AllDownloader.class)
                .putExtra("video_url", "https://www.instagram.com/v/clip.mp4")
                .putExtra("instavideo_thumnail", "https://www.instagram.com/v/clip.jpg")
                .putExtra("instavideo_title", "Sunset");
        Robolectric.buildActivity(AllDownloader.class, intent).setup();
        idle();
        assertEquals("Sunset", text(R.id.filename));
    }

    @Test
    public void historyListsNewestFirstAndFiltersBySearch() throws IOException {
        File dir = FileUtils.getDownloadDir();
        dir.mkdirs();
        // Both files are 3000 bytes and differ only in modification time, so 2000000 ms sorting
        // before 1000 ms shows newest-first order.
        file(dir, "old_clip.mp4", 1000L);
        file(dir, "new_song.mp4", 2000000L);
        AllDownloader activity = Robolectric.buildActivity(AllDownloader.class).setup().get();
        assertEquals("new_song.mp4", ((File) activity.adapter.items.get(0)).getName());
        assertEquals(View.VISIBLE, activity.adView.getVisibility());

        ((EditText) activity.findViewById(R.id.serchhere)).setText("clip");
        assertEquals(1, activity.adapter.getItemCount());
        assertEquals("old_clip.mp4", ((File) activity.adapter.items.get(0)).getName());
    }

    @Test
    public void pinnedLinksShowWithTheirDayLabelsAndCanBeDeleted() {
        TimeZone.setDefault(TimeZone.getTimeZone("UTC")); // no DST: a day is 24 h
        // savedOn values are written in this pattern so that today's and yesterday's rows can be
        // labelled by day instead of by date.
        SimpleDateFormat format = new SimpleDateFormat("dd LLL yyyy", Locale.getDefault());
        SQLiteDatabase db = context.openOrCreateDatabase("PinToList.db", Context.MODE_PRIVATE, null);
        // The test creates the table itself, and the rows leave image null.
        db.execSQL("CREATE TABLE MYPinnedDatabase (ID INTEGER PRIMARY KEY, title TEXT, host TEXT, savedOn TEXT, url TEXT, image BLOB)");
        pin(db, 1, "01 Jan 2020", "https://a.example/");
        // 86400000 ms is 24 hours, so this row is dated yesterday.
        pin(db, 2, format.format(new Date(System.currentTimeMillis() - 86400000L)), "https://b.example/");
        pin(db, 3, format.format(new Date()), "https://c.example/");
        db.close();

        PinnedActivity activity = Robolectric.buildActivity(PinnedActivity.class).setup().get();
        idle();
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        assertEquals(View.GONE, activity.findViewById(R.id.emptymsg).getVisibility());
        // Expected order is today (id 3), yesterday (id 2), then the 2020 row.
        assertEquals("Saved Today", label(list, 0));
        assertEquals("Saved Yesterday", label(list, 1));
        assertEquals("Saved 01 Jan 2020", label(list, 2));

        // The first row's option button exposes the static deleteButton, and deleting drops the
        // count from 3 to 2 in both the adapter and the table.
        list.getChildAt(0).findViewById(R.id.option).performClick();
        PinnedActivity.deleteButton.performClick();
        idle();
        assertEquals(2, PinnedActivity.adapter.getItemCount());
        // The database is reopened to show that the delete was written through and not just
        // removed from the list.
        SQLiteDatabase check = context.openOrCreateDatabase("PinToList.db", Context.MODE_PRIVATE, null);
        assertEquals(2, (int) android.database.DatabaseUtils.queryNumEntries(check, "MYPinnedDatabase"));
        check.close();
    }

    @Test
    public void savedFilesShowInDownloadedActivityOrItsEmptyView() throws IOException {
        Robolectric.buildActivity(DownloadedActivity.class).setup();
        // Before any file exists, the screen is expected to show its empty view.
        waitFor(() -> DownloadedActivity.emptyView.getVisibility() == View.VISIBLE);

        File dir = FileUtils.getDownloadDir();
        dir.mkdirs();
        file(dir, "clip.png", 3000L);
        // A fresh activity is built so it reads the directory after the file was written.
        DownloadedActivity activity = Robolectric.buildActivity(DownloadedActivity.class).setup().get();
        waitFor(() -> activity.recyclerView.getVisibility() == View.VISIBLE);
        idle();
        assertEquals(1, DownloadedActivity.adapter.getItemCount());
        String details = ((TextView) activity.recyclerView.getChildAt(0).findViewById(R.id.file_details)).getText().toString();
        // A 3000-byte .png is expected to be described as an image with a size in KB, and details
        // is printed on failure.
        assertTrue(details, details.contains("Image") && details.contains("KB"));
    }

    /**
     * Inserts one pinned row with title "t" plus the id, a fixed host and no image.
     */
    private static void pin(SQLiteDatabase db, int id, String savedOn, String url) {
        ContentValues values = new ContentValues();
        values.put("ID", id);
        values.put("title", "t" + id);
        values.put("host", "example");
        values.put("savedOn", savedOn);
        values.put("url", url);
        db.insert("MYPinnedDatabase", null, values);
    }

    private static String label(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.date)).getText().toString();
    }

    /**
     * Writes 3000 zero bytes, then sets the modification time, so tests control ordering and not
     * size.
     */
    private static void file(File dir, String name, long modified) throws IOException {
        File f = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[3000]);
        }
        f.setLastModified(modified);
    }

    /**
     * Builds the plain-text ACTION_SEND intent a share sheet would deliver and runs AllDownloader
     * through setup.
     */
    private void share(String text) {
        Intent intent = new Intent(context, AllDownloader.class).setAction(Intent.ACTION_SEND)
                .setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
        Robolectric.buildActivity(AllDownloader.class, intent).setup();
    }

    /**
     * Reads from the static dialog, so callers wait for it to exist first.
     */
    private static String text(int id) {
        return ((TextView) AllDownloader.dialog.findViewById(id)).getText().toString();
    }

    /**
     * Runs only tasks already queued on the main looper and does not wait for background work,
     * which is why network-backed checks use waitFor.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
