/*
 * Drives ChatAIActivity end to end. Typed messages and picked screenshots are stored in the
 * chat_db SQLite table through ChatDbHelper. They are sent to a server registered for
 * api.openai.com, whose handler records each request body and always answers with REPLY. Sends by
 * a free user are counted in Firestore under coach_chat_count for this device. Helpers insert and
 * count rows straight in the database, read the count and drain the main looper, while waitFor
 * polls for work finished off the main thread.
 */
package com.norroro.social.network.allinone.strangerscalling.activites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.LocalHttps.waitFor;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import coach.ChatDbHelper;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.storage.FirebaseStorage;
import com.sun.net.httpserver.HttpServer;

import facebook.lite.facebook.messenger.social.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.io.ByteArrayInputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import testing.LocalHttps;

/** The AI dating coach: local chat history, the coach service, the Firestore quota and the upsell. */
@RunWith(RobolectricTestRunner.class)
public class ChatAICoachTest {
    /**
     * Holds \n as two characters so it can be pasted into the JSON string the server returns,
     * where it decodes to a newline; tests that insert it directly replace it with a real newline
     * first.
     */
    private static final String REPLY = "**Normal:** Hi there\\n**Flirty:** Hey you\\n**Humorous:** Knock knock";
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The server handler appends from its own thread while the test thread reads, so a
     * copy-on-write list is used.
     */
    private final List<String> requests = new CopyOnWriteArrayList<>();
    /**
     * A fresh id per test instance gives each test its own count document, starting empty.
     */
    private final String deviceId = UUID.randomUUID().toString();
    private HttpServer coach;

    @Before
    public void setUp() throws Exception {
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, deviceId);
        // Every request is answered the same way, so assertions look only at what was sent.
        coach = LocalHttps.serve("api.openai.com", exchange -> {
            requests.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            // Wraps REPLY as choices[0].message.content with role assistant; the body length is
            // sent as the content length.
            byte[] body = ("{\"choices\":[{\"message\":{\"role\":\"assistant\",\"content\":\"" + REPLY + "\"}}]}")
                    .getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
    }

    @After
    public void tearDown() {
        // Stops with no delay so the next test can register its own handler.
        coach.stop(0);
    }

    @Test
    public void typedMessagesAreStoredAnsweredCountedAndThenUpsold() {
        ChatAIActivity activity = Robolectric.buildActivity(ChatAIActivity.class).setup().get();
        idle();
        TextView left = activity.findViewById(R.id.free_msg_left_tV);
        // The shipped free count.
        for (int free = 3; free > 0; free--) {
            assertEquals("Free messages left : " + free, left.getText().toString());
            assertEquals(View.GONE, activity.findViewById(R.id.prime_layout).getVisibility());
            ((EditText) activity.findViewById(R.id.messageEditText)).setText("Do you like hiking?");
            activity.findViewById(R.id.sendButton).performClick();
            String next = "Free messages left : " + (free - 1);
            // Polls until the counter drops by one, which needs the reply and the count update to
            // finish; after the first send it waits for "Free messages left : 2".
            waitFor(() -> next.equals(left.getText().toString()));
        }

        assertTrue(requests.get(0).contains("Do you like hiking?"));
        // The first request carries the typed text as a text part and includes the **Flirty:**
        // label, so the prompt asks for labelled suggestions.
        assertTrue(requests.get(0).contains("\"type\":\"text\""));
        assertTrue(requests.get(0).contains("**Flirty:**"));
        RecyclerView list = activity.findViewById(R.id.messageRecyclerView);
        // Three sends with three replies give six list items, while the Firestore count records
        // only the three user messages.
        assertEquals(6, list.getAdapter().getItemCount());
        assertEquals(3L, count());
        // At 0 free messages left, the upsell layout appears.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.prime_layout).getVisibility());
    }

    @Test
    public void screenshotIsUploadedSentAndDeleted() {
        ChatAIActivity activity = Robolectric.buildActivity(ChatAIActivity.class).setup().get();
        idle();
        Uri shot = Uri.parse("content://media/external/images/media/7");
        shadowOf(context.getContentResolver()).registerInputStreamSupplier(shot, () -> new ByteArrayInputStream(new byte[]{1, 2, 3}));
        // The same bytes are registered on both the application and the activity resolvers, so the
        // picked URI opens whichever one reads it.
        shadowOf(activity.getContentResolver()).registerInputStreamSupplier(shot, () -> new ByteArrayInputStream(new byte[]{1, 2, 3}));
        EditText box = activity.findViewById(R.id.messageEditText);
        // An ACTION_UP at x = getRight() on the text box has to start a chooser for a result that
        // wraps ACTION_GET_CONTENT.
        box.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, box.getRight(), 5, 0));
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());

        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(shot));
        // Two rows in chat_db mean the screenshot message and the coach's answer are both saved.
        waitFor(() -> rows(activity) == 2);

        String request = requests.get(0);
        assertTrue(request.contains("\"type\":\"image_url\""));
        // Takes the first "url" value from the request JSON and turns the escaped \/ back into /.
        String url = request.replaceAll("(?s).*\"url\":\"([^\"]*)\".*", "$1").replace("\\/", "/");
        assertTrue(url.startsWith("https://firebasestorage.googleapis.com/"));
        // Keeps the object path between /o/ and the query string, then URL-decodes it so that %2F
        // becomes /.
        String path = URLDecoder.decode(url.replaceAll(".*/o/([^?]*).*", "$1"), StandardCharsets.UTF_8);
        assertTrue(path.startsWith("dating_coach/"));
        // Polls until the uploaded object is gone from storage, so the upload is deleted after the
        // request is made.
        waitFor(() -> FirebaseStorage.getInstance().read(path) == null);
        // A screenshot counts as one message, the same as typed text.
        assertEquals(1L, count());
    }

    @Test
    public void deleteHistoryEmptiesTheChat() {
        insert(1, "hello");
        // Rows are inserted before the activity is built, so the history is there when the screen
        // loads.
        insert(0, REPLY.replace("\\n", "\n"));
        ChatAIActivity activity = Robolectric.buildActivity(ChatAIActivity.class).setup().get();
        assertEquals(2, rows(activity));

        activity.findViewById(R.id.more_option).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // Item 0 of the more-options menu is run through its listener; the confirm dialog's
        // positive button then clears the history.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(0));
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        idle();

        assertEquals(0, rows(activity));
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.messageRecyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void copyPopupCopiesTheChosenSuggestionAndHidesEmptyOnes() {
        // The stored reply has no Humorous line, which is why that copy option must be hidden
        // below.
        insert(0, "**Normal:** Hi there\n**Flirty:** Hey you\n");
        ChatAIActivity activity = Robolectric.buildActivity(ChatAIActivity.class).setup().get();
        idle();
        RecyclerView list = activity.findViewById(R.id.messageRecyclerView);
        TextView shown = list.getChildAt(0).findViewById(R.id.messageTextView);
        // The ** markers are stripped, and each label and its text are shown on separate lines.
        assertEquals("Normal\nHi there\nFlirty\nHey you", shown.getText().toString().trim());

        list.getChildAt(0).findViewById(R.id.copy_imageView).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals(View.GONE, popup.getContentView().findViewById(R.id.humorous_tv).getVisibility());
        popup.getContentView().findViewById(R.id.flirty_tv).performClick();

        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard gets only the Flirty text, without its label; trim drops surrounding
        // whitespace.
        assertEquals("Hey you", clipboard.getPrimaryClip().getItemAt(0).getText().toString().trim());
        assertTrue(!popup.isShowing());
    }

    @Test
    public void refreshAsksForNewSuggestions() {
        insert(1, "Are you free tonight?");
        insert(0, "**Normal:** Sure");
        ChatAIActivity activity = Robolectric.buildActivity(ChatAIActivity.class).setup().get();
        idle();
        RecyclerView list = activity.findViewById(R.id.messageRecyclerView);
        // Child 1 is the coach's reply, which carries the refresh control; the user's message is
        // child 0.
        list.getChildAt(1).findViewById(R.id.refresh_imageView).performClick();
        // A third stored row is the new answer to the refresh request.
        waitFor(() -> rows(activity) == 3);

        assertTrue(requests.get(0).contains("give new ones"));
        // The refresh request repeats the earlier suggestion text and asks for new ones.
        assertTrue(requests.get(0).contains("Sure"));
    }

    @Test
    public void premiumUserIsNotCountedAndLeavingShowsTheInterstitial() {
        // commit writes synchronously, so the premium flag is in place before the activity reads
        // lite-shared-pref.
        context.getSharedPreferences("lite-shared-pref", Context.MODE_PRIVATE).edit().putBoolean("isPurchased", true).commit();
        ChatAIActivity activity = Robolectric.buildActivity(ChatAIActivity.class).setup().get();
        idle();
        assertEquals(View.GONE, activity.findViewById(R.id.free_msg_left_tV).getVisibility());
        ((EditText) activity.findViewById(R.id.messageEditText)).setText("hi");
        activity.findViewById(R.id.sendButton).performClick();
        waitFor(() -> rows(activity) == 2);
        // For a premium user, the same lookup count() makes yields null, so the send was not
        // counted.
        assertNull(FirebaseFirestore.getInstance().a("coach_chat_count").a(deviceId).a().getResult().c);

        context.getSharedPreferences("lite-shared-pref", Context.MODE_PRIVATE).edit().putBoolean("isPurchased", false).commit();
        ChatAIActivity free = Robolectric.buildActivity(ChatAIActivity.class).setup().get();
        idle();
        // A free user's screen has an interstitial ready; closing clears it and finishes the
        // screen.
        assertTrue(free.minterstitialAd != null);
        free.findViewById(R.id.close_btn).performClick();
        assertNull(free.minterstitialAd);
        assertTrue(free.isFinishing());
    }

    private long count() {
        // Looks up coach_chat_count with this test's deviceId and the count field, taken as a
        // Number and turned into a long.
        return FirebaseFirestore.getInstance().a("coach_chat_count").a(deviceId).a().getResult()
                .a(Number.class, "count").longValue();
    }

    private void insert(int fromMe, String msg) {
        ChatDbHelper helper = new ChatDbHelper(context);
        // Writes through the helper's own openHelper, then closes it so the activity opens a fresh
        // connection.
        SQLiteDatabase db = helper.openHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("fromMe", fromMe);
        values.put("msg", msg);
        values.put("msgType", "text");
        // The timestamp and date are fixed at 1; the tests check only order and content.
        values.put("timestamp", 1);
        values.put("date", 1);
        db.insert("chat_db", null, values);
        helper.openHelper.close();
    }

    private static int rows(Activity activity) {
        ChatDbHelper helper = new ChatDbHelper(activity);
        // Counts ids with a raw query; try-with-resources closes the cursor, and finally closes
        // the helper even if the query fails.
        try (android.database.Cursor c = helper.openHelper.getReadableDatabase().rawQuery("SELECT id FROM chat_db", null)) {
            return c.getCount();
        } finally {
            helper.openHelper.close();
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void sendButtonStaysWhileTextRemains() {
        ChatAIActivity activity = Robolectric.buildActivity(ChatAIActivity.class).setup().get();
        idle();
        EditText box = activity.findViewById(R.id.messageEditText);
        box.setText("hello");
        // Deleting the last character leaves "hell"; the send button must stay visible while any
        // text remains.
        box.getText().delete(4, 5);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.sendButton).getVisibility());
    }
}
