/*
 * Simulates several users matching in one process. Each ConnectingActivity writes a waiting entry
 * under a connection table named by a string resource, and a push goes to a server registered for
 * fcm.googleapis.com. A second searcher claims that entry, and both users get a call or chat
 * screen started with friend_id and room_id. The realtime database is reset before every test.
 * Helpers read values by path, drain the main looper, click the latest alert and collect started
 * intents per user. Other tests cover timeouts, leaving, task removal, the older WebView call and
 * search screens, and screens that must stop listening once destroyed.
 */
package com.norroro.social.network.allinone.strangerscalling.activites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import org.robolectric.RuntimeEnvironment;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.FirebaseDatabase;
import com.norroro.social.network.allinone.strangerscalling.ClearAppService;
import com.sun.net.httpserver.HttpServer;

import facebook.lite.facebook.messenger.social.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import testing.LocalHttps;

/** Two users in one process find each other through the realtime database, then call or chat. */
@RunWith(RobolectricTestRunner.class)
public class StrangerMatchingTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The push handler appends from the server's thread while awaitPush reads on the test thread,
     * so a copy-on-write list is used.
     */
    private final List<String> pushes = new CopyOnWriteArrayList<>();
    /**
     * Holds intents already drained from the application's single started-activity queue, so a
     * later lookup for a different user still finds its own intent.
     */
    private final List<Intent> startedScreens = new ArrayList<>();
    private HttpServer fcm;

    @Before
    public void setUp() throws Exception {
        // Clears entries left by earlier tests, which a new searcher would otherwise match
        // against.
        FirebaseDatabase.getInstance().reset();
        fcm = LocalHttps.serve("fcm.googleapis.com", exchange -> {
            pushes.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            byte[] body = "{\"message_id\":1}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
    }

    @After
    public void tearDown() {
        fcm.stop(0);
    }

    @Test
    public void videoMatchOpensTheCallOnBothSidesAndLeavingTellsTheOther() throws Exception {
        ConnectingActivity alice = connect("video", "alice");
        String entry = table(R.string.connection_table_name) + "/alice";
        // A lone searcher's entry stays at status 0; after the match below it becomes 1.
        assertEquals(0L, value(entry + "/status"));
        // Video searches push on the vcall topic; the wait lets that push arrive before the second
        // user searches.
        awaitPush("vcall");

        ConnectingActivity bob = connect("video", "bob");
        // started drains every recorded start once, so asking for bob first still leaves alice's
        // intent available.
        Intent bobCall = started("bob");
        Intent aliceCall = started("alice");
        assertEquals(ZegoVideoCallActivity.class.getName(), bobCall.getComponent().getClassName());
        assertEquals(ZegoVideoCallActivity.class.getName(), aliceCall.getComponent().getClassName());
        assertEquals("alice", bobCall.getStringExtra("friend_id"));
        assertEquals("bob", aliceCall.getStringExtra("friend_id"));
        // Both sides use the creator of the waiting entry, alice, as the room.
        assertEquals("alice", aliceCall.getStringExtra("room_id"));
        assertEquals("alice", bobCall.getStringExtra("room_id"));
        assertEquals(1L, value(entry + "/status"));
        assertTrue(alice.isFinishing() && bob.isFinishing());

        ZegoVideoCallActivity aliceScreen = Robolectric.buildActivity(ZegoVideoCallActivity.class, aliceCall).setup().get();
        ActivityController<ZegoVideoCallActivity> bobScreen = Robolectric.buildActivity(ZegoVideoCallActivity.class, bobCall).setup();
        idle();
        bobScreen.get().onBackPressed();
        // The back press only asks for confirmation; the positive button is what leaves the call.
        click(DialogInterface.BUTTON_POSITIVE);
        assertTrue(bobScreen.get().isFinishing());
        // Running the destroy steps triggers the leaving side's cleanup, which removes alice's
        // entry entirely.
        bobScreen.pause().stop().destroy();
        idle();

        assertNull(value(entry));
        assertEquals("User has left", ShadowToast.getTextOfLatestToast());
        Intent next = shadowOf(aliceScreen).getNextStartedActivity();
        assertEquals(ConnectingActivity.class.getName(), next.getComponent().getClassName());
        // The partner still in the call moves to a new search, marked with source move_next.
        assertEquals("move_next", next.getStringExtra("source"));
    }

    @Test
    public void chatMatchPassesMessagesBothWaysAndLeavingTellsTheOther() throws Exception {
        // Both simulated users share the user_name preference, so it is set to the right name just
        // before each user's screen is built.
        setName("Carol");
        ConnectingActivity carol = connect("chat", "carol");
        awaitPush("connectchat");
        setName("Dave");
        ConnectingActivity dave = connect("chat", "dave");
        Intent daveIntent = started("dave");
        Intent carolIntent = started("carol");
        assertEquals(ChatActivity.class.getName(), carolIntent.getComponent().getClassName());

        setName("Carol");
        ChatActivity carolChat = Robolectric.buildActivity(ChatActivity.class, carolIntent).setup().get();
        setName("Dave");
        ActivityController<ChatActivity> daveChat = Robolectric.buildActivity(ChatActivity.class, daveIntent).setup();
        idle();
        assertEquals("Carol", daveChat.get().friend_name.getText().toString());
        // Each side shows the other's name, which confirms the names were exchanged through the
        // database.
        assertEquals("Dave", carolChat.friend_name.getText().toString());

        carolChat.messageEditText.setText("hi Dave");
        idle();
        // Pending text on Carol's side appears as Typing... on Dave's side.
        assertEquals("Typing...", daveChat.get().typing_status_TV.getText().toString());
        carolChat.sendButton.performClick();
        idle();
        // Sending clears the pending text, so Dave sees Online again.
        assertEquals("Online", daveChat.get().typing_status_TV.getText().toString());
        daveChat.get().messageEditText.setText("hello Carol");
        daveChat.get().sendButton.performClick();
        idle();

        // Both sides end up with the same two messages in the same order; messanger_name holds the
        // sender's user id, not the display name.
        for (ChatActivity chat : new ChatActivity[]{carolChat, daveChat.get()}) {
            assertEquals(2, chat.messageRecyclerView.getAdapter().getItemCount());
            assertEquals("hi Dave", chat.messageList.get(0).getMessage());
            assertEquals("carol", chat.messageList.get(0).getMessanger_name());
            assertEquals("hello Carol", chat.messageList.get(1).getMessage());
        }

        daveChat.get().onBackPressed();
        click(DialogInterface.BUTTON_POSITIVE);
        daveChat.pause().stop().destroy();
        idle();
        assertNull(value(table(R.string.connection_chat_table_name) + "/carol"));
        assertEquals("User has left", ShadowToast.getTextOfLatestToast());
        Intent next = shadowOf(carolChat).getNextStartedActivity();
        assertEquals(ConnectingActivity.class.getName(), next.getComponent().getClassName());
        // A chat partner moves to a new search with action_type chat instead of source move_next.
        assertEquals("chat", next.getStringExtra("action_type"));
    }

    @Test
    public void nobodyFoundOffersRetryAndStoppingRemovesTheWaitingEntry() {
        ActivityController<ConnectingActivity> search = Robolectric.buildActivity(ConnectingActivity.class,
                intent("video", "frank")).setup();
        idle();
        String entry = table(R.string.connection_table_name) + "/frank";
        assertEquals(0L, value(entry + "/status"));

        // 61 s of emulated time is enough for the no-one-available dialog to appear.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("Sorry, no one is available right now.",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        click(DialogInterface.BUTTON_NEGATIVE);
        // The negative button dismisses the offer and keeps searching, so the screen must not
        // finish.
        assertFalse(search.get().isFinishing());

        search.get().findViewById(R.id.close_btn).performClick();
        assertEquals("Are you sure you want to Stop Finding?",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        click(DialogInterface.BUTTON_POSITIVE);
        assertTrue(search.get().isFinishing());
        search.pause().stop().destroy();
        idle();
        // Destroying the stopped search removes frank's waiting entry.
        assertNull(value(entry));
    }

    @Test
    public void removingTheTaskRemovesTheUsersEntry() {
        connect("video", "erin");
        String entry = table(R.string.connection_table_name) + "/erin";
        assertEquals(0L, value(entry + "/status"));
        // Passing null as the removed task's intent is enough for the service to remove the user's
        // entry.
        Robolectric.buildService(ClearAppService.class).create().get().onTaskRemoved(null);
        idle();
        assertNull(value(entry));
    }

    @Test
    public void olderCallScreenPublishesItsPeerIdAndTellsWhenThePartnerLeaves() throws Exception {
        String entry = table(R.string.connection_table_name) + "/gina";
        Map<String, Object> waiting = new HashMap<>();
        waiting.put("createdBy", "gina");
        waiting.put("incoming", "hank");
        waiting.put("Status", 200);
        // This entry uses the older keys, with capital Status at 200 and incoming, that
        // VideoActivity reads.
        FirebaseDatabase.getInstance().getReference(entry).setValue(waiting);
        Intent call = new Intent(context, VideoActivity.class).putExtra("createdBy", "gina")
                .putExtra("username", "gina").putExtra("my_id", "gina").putExtra("friend_id", "hank").putExtra("incoming", "hank");
        VideoActivity screen = Robolectric.buildActivity(VideoActivity.class, call).setup().get();
        WebView page = screen.findViewById(R.id.webView);
        String url = shadowOf(page).getLastLoadedUrl();
        // The asset file named by the last path segment of the loaded URL must define init(id).
        assertTrue(new String(context.getAssets().open(url.substring(url.lastIndexOf('/') + 1)).readAllBytes(),
                StandardCharsets.UTF_8).contains("function init(id)"));

        // Robolectric's WebView runs no page, so onPageFinished is called by hand to start the
        // peer setup.
        shadowOf(page).getWebViewClient().onPageFinished(page, url);
        idle();
        assertTrue(shadowOf(page).getLastEvaluatedJavascript().startsWith("javascript:init("));
        assertEquals(false, value(entry + "/isAvailable"));
        // After the page finishes, the entry is marked unavailable and gets a String connId for
        // the partner.
        assertEquals(String.class, value(entry + "/connId").getClass());

        // Removing the entry stands for the partner leaving; the screen toasts and starts a new
        // search.
        FirebaseDatabase.getInstance().getReference(entry).removeValue();
        idle();
        assertEquals("User has left", ShadowToast.getTextOfLatestToast());
        assertEquals(ConnectingActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    private Intent intent(String type, String user) {
        return new Intent(context, ConnectingActivity.class)
                .putExtra("action_type", type).putExtra("user_id", user).putExtra("source", "home");
    }

    private ConnectingActivity connect(String type, String user) {
        ConnectingActivity activity = Robolectric.buildActivity(ConnectingActivity.class, intent(type, user)).setup().get();
        idle();
        return activity;
    }

    /** The screen started for user: Robolectric keeps one list of started activities for all of them. */
    private Intent started(String user) {
        // Drains every intent recorded so far into startedScreens, then matches on the my_id
        // extra; throws if none matches.
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) startedScreens.add(i);
        for (Intent i : startedScreens) if (user.equals(i.getStringExtra("my_id"))) return i;
        throw new AssertionError("nothing started for " + user);
    }

    private void setName(String name) {
        context.getSharedPreferences("lite-shared-pref", Context.MODE_PRIVATE).edit().putString("user_name", name).commit();
    }

    private String table(int name) {
        return context.getString(name);
    }

    private static Object value(String path) {
        // Returns null for a missing path, which is how the tests check that an entry was removed.
        return FirebaseDatabase.getInstance().getReference(path).get().getResult().getValue();
    }

    private static void click(int button) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Idles after the click so the dialog's handlers and anything they post have run before
        // the caller asserts.
        dialog.getButton(button).performClick();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void awaitPush(String topic) throws InterruptedException {
        // Polls up to 600 times, 50 ms apart, which is about 30 s, then fails with the topic in
        // the message.
        for (int i = 0; i < 600 && pushes.stream().noneMatch(p -> p.contains(topic)); i++) Thread.sleep(50);
        assertTrue("push to " + topic, pushes.stream().anyMatch(p -> p.contains(topic)));
    }

    @Test
    public void olderCallScreenPassesThePartnersPeerIdAsAStringAndStopsListeningOnceClosed() {
        // The partner's connId has quotes in it, to show how it is escaped when passed to the
        // page.
        FirebaseDatabase.getInstance().getReference(table(R.string.connection_table_name) + "/ivy/connId").setValue("peer \"7\"");
        ActivityController<VideoActivity> call = videoScreen("ivy", "jack");
        VideoActivity screen = call.get();
        WebView page = screen.findViewById(R.id.webView);
        shadowOf(page).getWebViewClient().onPageFinished(page, shadowOf(page).getLastLoadedUrl());
        screen.onPeerConnected();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // After 3 s, startCall receives the id as a JSON string, with each inner quote escaped as
        // \".
        assertEquals("javascript:startCall(\"peer \\\"7\\\"\")", shadowOf(page).getLastEvaluatedJavascript());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        FirebaseDatabase.getInstance().getReference("profiles/jack").removeValue();
        call.pause().stop().destroy();
        // A new connId written after the screen is destroyed must not lead to connectedUser being
        // written under jack's profile.
        FirebaseDatabase.getInstance().getReference(table(R.string.connection_table_name) + "/ivy/connId").setValue("peer 8");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertNull(value("profiles/jack/connectedUser"));
    }

    @Test
    public void olderCallScreensSpeakerButtonSwitchesTheSpeakerAndLeavesTheCamera() {
        ActivityController<VideoActivity> call = videoScreen("kim", "kim");
        VideoActivity screen = call.get();
        screen.findViewById(R.id.speacker_on).performClick();
        screen.findViewById(R.id.camera_off).performClick();
        idle();
        // The speaker switch turns the speakerphone on, and camera_off sends toggleVideo("false")
        // to the page.
        assertTrue(screen.getSystemService(android.media.AudioManager.class).isSpeakerphoneOn());
        assertEquals("javascript:toggleVideo(\"false\")", shadowOf((WebView) screen.findViewById(R.id.webView)).getLastEvaluatedJavascript());
        call.pause().stop().destroy();
        // Destroying the call screen turns the speakerphone back off.
        assertFalse(screen.getSystemService(android.media.AudioManager.class).isSpeakerphoneOn());
    }

    @Test
    public void closedCallScreenNoLongerWatchesTheMeeting() {
        String entry = meeting(R.string.connection_table_name, "lena", "status", 1);
        ActivityController<ZegoVideoCallActivity> call = Robolectric.buildActivity(ZegoVideoCallActivity.class,
                new Intent(context, ZegoVideoCallActivity.class).putExtra("createdBy", "lena")).setup();
        idle();
        call.pause().stop().destroy();
        idle();
        // Destroying the call screen removes the meeting entry and starts no further screen, so no
        // listener is left acting on it.
        assertNull(value(entry));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void twoSearchersAtOnceClaimTheWaitingEntryOnlyOnce() throws Exception {
        connect("video", "alice");
        awaitPush("vcall");
        Robolectric.buildActivity(ConnectingActivity.class, intent("video", "bob")).create();
        // Both searchers are created in the same looper turn, so they race for alice's entry
        // before either one runs.
        Robolectric.buildActivity(ConnectingActivity.class, intent("video", "carl")).create();
        idle();

        String friend = started("alice").getStringExtra("friend_id");
        String loser = friend.equals("bob") ? "carl" : "bob";
        // Only the winner is recorded as incomingCallId; the loser keeps its own entry at status 0
        // and gets no screen.
        assertEquals(friend, value(table(R.string.connection_table_name) + "/alice/incomingCallId"));
        assertEquals(0L, value(table(R.string.connection_table_name) + "/" + loser + "/status"));
        for (Intent i : startedScreens) assertFalse(loser.equals(i.getStringExtra("my_id")));
    }

    @Test
    public void leavingBeforeTheSearchAnswersLeavesNoWaitingEntry() {
        // Destroying right after create, before the search answers, must still leave no entry
        // behind.
        Robolectric.buildActivity(ConnectingActivity.class, intent("video", "ivan")).create().destroy();
        idle();
        assertNull(value(table(R.string.connection_table_name) + "/ivan"));
    }

    @Test
    public void aDestroyedChatNoLongerListensToItsRoom() {
        String room = meeting(R.string.connection_chat_table_name, "kim", "status", 1);
        Intent chat = new Intent(context, ChatActivity.class).putExtra("createdBy", "kim").putExtra("my_id", "kim").putExtra("friend_id", "lee");
        Robolectric.buildActivity(ChatActivity.class, chat).setup().pause().stop().destroy();
        idle();
        assertNull(value(room));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void closedOlderCallScreenNoLongerWatchesTheMeeting() {
        String entry = meeting(R.string.connection_table_name, "lena", "Status", 200);
        ActivityController<VideoActivity> call = videoScreen("lena", "lena");
        idle();
        call.pause().stop().destroy();
        idle();
        assertNull(value(entry));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void callScreenMovesOnWhenTheEndOfCallAdFailsToShow() {
        // Runs once with AdMob enabled and once without, so each ad path's failure is covered.
        for (boolean admob : new boolean[]{true, false}) {
            endOfCallAdFailsOnNext(Robolectric.buildActivity(ZegoVideoCallActivity.class,
                    new Intent(context, ZegoVideoCallActivity.class).putExtra("createdBy", "nina")), admob);
        }
    }

    @Test
    public void olderCallScreenMovesOnWhenTheEndOfCallAdFailsToShow() {
        for (boolean admob : new boolean[]{true, false}) {
            endOfCallAdFailsOnNext(Robolectric.buildActivity(VideoActivity.class, new Intent(context, VideoActivity.class)
                    .putExtra("createdBy", "nina").putExtra("username", "nina").putExtra("my_id", "nina").putExtra("friend_id", "olga")), admob);
        }
    }

    private ActivityController<VideoActivity> videoScreen(String createdBy, String me) {
        // friend_id is set to createdBy, so when me equals createdBy the user is its own partner.
        return Robolectric.buildActivity(VideoActivity.class, new Intent(context, VideoActivity.class).putExtra("createdBy", createdBy)
                .putExtra("username", me).putExtra("my_id", me).putExtra("friend_id", createdBy)).setup();
    }

    private String meeting(int tableName, String creator, String statusKey, int status) {
        String entry = table(tableName) + "/" + creator;
        Map<String, Object> meeting = new HashMap<>();
        meeting.put("createdBy", creator);
        // statusKey lets callers write either the newer status or the older Status key.
        meeting.put(statusKey, status);
        FirebaseDatabase.getInstance().getReference(entry).setValue(meeting);
        return entry;
    }

    /** Shows the end-of-call ad on Next after the call's first second, with the ad made to fail to show. */
    private void endOfCallAdFailsOnNext(ActivityController<? extends android.app.Activity> call, boolean admob) {
        context.getSharedPreferences("lite-shared-pref", Context.MODE_PRIVATE).edit()
                .putInt("call_end_ad_frequency", 1).putBoolean("admob_enable", admob).commit();
        android.app.Activity screen = call.setup().get();
        // Advancing 2 s takes the call past its first second, after which Next shows the ad.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Exactly one fail flag is set, matching the network chosen by admob.
        com.google.android.gms.ads.BlankAds.failNextShow = admob;
        com.applovin.mediation.ads.MaxInterstitialAd.failNextShow = !admob;
        try {
            screen.findViewById(R.id.next_sure_button).performClick();
            idle();
        } finally {
            // The flags are cleared even if the click throws, so later tests show ads normally.
            com.google.android.gms.ads.BlankAds.failNextShow = false;
            com.applovin.mediation.ads.MaxInterstitialAd.failNextShow = false;
        }
        assertTrue(screen.isFinishing());
        assertEquals(ConnectingActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void olderSearchStopsWaitingOnItsEntryWhenClosed() throws Exception {
        // A repeat duration of 7 and a recent connectedUser stamp for pete make pete a partner
        // olga has met recently.
        context.getSharedPreferences("lite-shared-pref", Context.MODE_PRIVATE).edit().putLong("connection_repeat_duration", 7).commit();
        FirebaseDatabase.getInstance().getReference("profiles/olga/connectedUser/pete/date").setValue("" + System.currentTimeMillis());
        for (String[] way : new String[][]{{"checkUserPrviousHistory", table(R.string.connection_table_name)},
                {"checkUserPrviousHistoryChat", table(R.string.connection_chat_table_name)}}) {
            FirebaseDatabase.getInstance().getReference(way[1] + "/pete/createdBy").setValue("pete");
            ActivityController<OldConnectingActivity> search = Robolectric.buildActivity(OldConnectingActivity.class,
                    new Intent(context, OldConnectingActivity.class).putExtra("user_id", "olga")).setup();
            // The private check method is called through reflection with pete's snapshot, for both
            // the call and the chat tables.
            Method check = OldConnectingActivity.class.getDeclaredMethod(way[0], DataSnapshot.class, String.class);
            check.setAccessible(true);
            check.invoke(search.get(), FirebaseDatabase.getInstance().getReference(way[1] + "/pete").get().getResult(), "olga");
            idle();
            // The check leaves olga's own entry at Status 100, so she is waiting.
            assertEquals(100L, value(way[1] + "/olga/Status"));

            search.pause().stop().destroy();
            idle();
            FirebaseDatabase.getInstance().getReference(way[1] + "/olga/Status").setValue(200);
            idle();
            // After the screen is destroyed, setting Status to 200 must start no screen, so the
            // listener on the entry was removed.
            assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        }
    }
}
