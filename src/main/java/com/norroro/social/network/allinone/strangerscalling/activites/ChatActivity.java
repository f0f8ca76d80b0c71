/*
 * Runs a one-to-one text chat over a Firebase Realtime Database room at
 * <connection_chat_table_name>/<createdBy>, where each side writes its own typing_status, username
 * and messages into chat_history. onCreate reads the intent extras, writes this user's entries,
 * attaches the room and history listeners and starts the chat timer; onResume adds one child
 * listener that treats a removed child as the partner leaving. Every way of ending the chat sets
 * is_closed and is_find_next and then calls checkadShow, which either shows an interstitial and
 * defers navigation to onAdHidden, or navigates at once. databaseReference must be set before the
 * listeners attach, and onDestroy deletes the room when its status is 1 and detaches the
 * listeners.
 */
package com.norroro.social.network.allinone.strangerscalling.activites;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.norroro.social.network.allinone.Lite;
import com.norroro.social.network.allinone.strangerscalling.ClearAppService;
import com.norroro.social.network.allinone.strangerscalling.MessageAdapter;
import com.norroro.social.network.allinone.strangerscalling.model.ConnectedUser;
import com.norroro.social.network.allinone.strangerscalling.model.MessageModel;

import facebook.lite.facebook.messenger.social.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;

/**
 * Holds the view references and per-chat state; most flags are written by the chat-ending paths
 * and read by checkadShow, onAdHidden and onChildRemoved.
 */
public class ChatActivity extends AppCompatActivity {
    /**
     * Started in countDown and stopped on each ending path; its text is logged as the chat
     * duration and its base is used for the ad-time check.
     */
    Chronometer timer;
    ImageView next_btn, close_btn;
    TextView connected_text, friend_name;
    EditText messageEditText;
    ImageView sendButton;
    RecyclerView messageRecyclerView;

    /**
     * Rebuilt from the whole chat_history on every change; its size is logged as chat_count when
     * the chat ends.
     */
    List<MessageModel> messageList = new ArrayList<>();

    /**
     * The room node; every read, write and listener in this class goes through it.
     */
    DatabaseReference databaseReference;
    /**
     * friend_nameStr starts as "Stranger" and is replaced by the partner's username from the room;
     * createdBy names the room's child key.
     */
    String friend_nameStr = "Stranger", source = "",
            criteria = "", my_uid = "",
            username = "", friend_id = "", friendsUsername = "", createdBy = "";
    /**
     * Minimum chat length in seconds before an interstitial is tried; stays 0 when no ad is
     * loaded.
     */
    int ad_freq = 0;
    boolean pageExit = false;
    String android_id = "";
    /**
     * True from countDown until any ending path runs.
     */
    boolean isRunning = false;
    /**
     * Keeps the child listener attached only once, although onResume runs on every return to the
     * foreground.
     */
    boolean is_firebase_exits = false;
    /**
     * Set by every ending path, so a child removal that arrives after the user has already ended
     * the chat does not run the ending a second time.
     */
    boolean is_closed = false;
    /**
     * Chooses the destination after the chat: true starts ConnectingActivity with source
     * move_next, false only finishes.
     */
    boolean is_find_next = false;

    /**
     * Stays null for premium users or when ad_freq is 0 or less, which sends checkadShow straight
     * to navigation.
     */
    MaxInterstitialAd maxInterstitialAd;
    TextView typing_status_TV;
    NestedScrollView scrolviewnested;
    // The room, chat_history and child listeners, kept so that clearrefernces removes them.
    ValueEventListener roomListener, historyListener;
    /**
     * Watches the room's direct children; only onChildRemoved does anything.
     */
    ChildEventListener listener;

    private void checkadShow() {
        // Elapsed chat time in whole seconds since the Chronometer base, which is never set here
        // and so stays at the moment the view was inflated. With base 10000 ms, now 95500 ms and
        // ad_freq 60, the value is 85 and an ad is tried. When ad_freq is 0 or less, no ad was
        // loaded, so this passes but maxInterstitialAd is null and the else branch leaves the
        // screen.
        if ((int) Math.abs((timer.getBase() - SystemClock.elapsedRealtime()) / 1000) >= ad_freq) {
            // The ad is shown only once it has finished loading; navigation then waits for
            // onAdHidden instead of happening here.
            if (maxInterstitialAd != null && maxInterstitialAd.isReady()) {
                maxInterstitialAd.showAd();
            } else {
                // With no ready ad, the same navigation as onAdHidden runs at once.
                if (is_find_next) {
                    // android_id is sent as both id and user_id; source move_next tells
                    // ConnectingActivity to look for a new match.
                    Intent i = new Intent(ChatActivity.this, ConnectingActivity.class);
                    i.putExtra("id", android_id);
                    i.putExtra("profile", "");
                    i.putExtra("action_type", "chat");
                    i.putExtra("source", "move_next");
                    i.putExtra("user_id", android_id);
                    startActivity(i);
                    finish();
                } else {
                    finish();
                }
            }
        } else {
            // The chat was shorter than ad_freq seconds, so the ad is skipped.
            if (is_find_next) {
                Intent i = new Intent(ChatActivity.this, ConnectingActivity.class);
                i.putExtra("id", android_id);
                i.putExtra("profile", "");
                i.putExtra("action_type", "chat");
                i.putExtra("source", "move_next");
                i.putExtra("user_id", android_id);
                startActivity(i);
                finish();
            } else {
                finish();
            }
        }
    }

    /**
     * Called from onCreate only when ad_freq is positive; premium users skip loading, which leaves
     * maxInterstitialAd null. The ad unit id comes from a string resource.
     */
    private void loadCallinterstitialAd() {
        if (!isPremiumMember) {
            maxInterstitialAd = new MaxInterstitialAd(getString(R.string.applovin_video_found_interstitialAd), ChatActivity.this);
            maxInterstitialAd.setListener(new MaxAdListener() {
                @Override
                public void onAdLoaded(MaxAd ad) {

                }

                @Override
                public void onAdLoadFailed(String adUnitId, MaxError error) {

                }

                @Override
                public void onAdDisplayed(MaxAd ad) {

                }

                @Override
                public void onAdHidden(MaxAd ad) {
                    // Reads is_find_next when the ad closes; each ending path sets it before
                    // calling checkadShow, so the value is already final here.
                    if (is_find_next) {
                        Intent i = new Intent(ChatActivity.this, ConnectingActivity.class);
                        i.putExtra("id", android_id);
                        i.putExtra("profile", "");
                        i.putExtra("action_type", "chat");
                        i.putExtra("source", "move_next");
                        i.putExtra("user_id", android_id);
                        startActivity(i);
                        finish();
                    } else {
                        finish();
                    }
                }

                @Override
                public void onAdClicked(MaxAd ad) {

                }

                @Override
                public void onAdDisplayFailed(MaxAd ad, MaxError error) {

                }
            });
            // Loading is asynchronous; isReady stays false until it completes, so an early ending
            // skips the ad.
            maxInterstitialAd.loadAd();
        }
    }


    /**
     * Read from shared preferences in onCreate before loadCallinterstitialAd, which checks it.
     */
    boolean isPremiumMember = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        // Views must be bound first, because later steps in onCreate use them.
        initview();
        // Passed to ConnectingActivity as the id extras when moving to the next match.
        android_id = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        Intent serviceIntent = new Intent(ChatActivity.this, ClearAppService.class);
        startService(serviceIntent);
        SharedPreferences shared = getSharedPreferences("lite-shared-pref", MODE_PRIVATE);
        // Must be read before the ad load below, since loadCallinterstitialAd checks it.
        isPremiumMember = shared.getBoolean("isPurchased", false);
        // The assignment inside the condition stores the frequency in ad_freq and loads an ad only
        // when the value is positive.
        if ((ad_freq = com.facebook.appevents.m_2.q(ChatActivity.this, "call_end_ad_frequency")) > 0) {
            loadCallinterstitialAd();
        }
        try {
            // Each extra is read only when present, so absent ones keep their "" defaults; a throw
            // in this block skips the remaining reads and the log call.
            if (getIntent().hasExtra("source")) {
                source = getIntent().getStringExtra("source");
            }
            if (getIntent().hasExtra("my_id")) {
                my_uid = getIntent().getStringExtra("my_id");
            }
            if (getIntent().hasExtra("username")) {
                username = getIntent().getStringExtra("username");
            }
            // my_id is read above this, which matters because setUserinuserDB builds its path from
            // my_uid.
            if (getIntent().hasExtra("friend_id")) {
                friend_id = getIntent().getStringExtra("friend_id");
                setUserinuserDB(friend_id);
            }

            if (getIntent().hasExtra("duration")) {
                duration_for_connecting = getIntent().getStringExtra("duration");
            }

            if (getIntent().hasExtra("incoming")) {
                friendsUsername = getIntent().getStringExtra("incoming");
            }
            if (getIntent().hasExtra("createdBy")) {
                createdBy = getIntent().getStringExtra("createdBy");
            }
            if (getIntent().hasExtra("criteria")) {
                criteria = getIntent().getStringExtra("criteria");
            }
            // Logs the connection event with the connecting duration, criteria and source.
            Lite.logFirebaseEvent(ChatActivity.this,
                    "duration", "criteria", "source",
                    duration_for_connecting, "" + criteria, source, "friend_chat_found");
        } catch (Exception e) {
        }


        // Publishes the room key on Lite.pendingText.
        Lite.pendingText = createdBy;
        try {
            // The room path is <connection_chat_table_name>/<createdBy>; both participants use the
            // same createdBy, so they share this node.
            databaseReference = FirebaseDatabase.getInstance().getReference()
                    .child(getString(R.string.connection_chat_table_name)).child(createdBy);
            // Writes this user's entries under my_uid; the partner's room listener reads them
            // under its own friend_id.
            databaseReference.child("typing_status")
                    .child(my_uid).setValue(0);
            databaseReference.child("username").child(my_uid).setValue(shared.getString("user_name", "Stranger"));
            // databaseReference is assigned just above, so getOtherDetails reuses it instead of
            // building its own.
            getOtherDetails();
            getMessages();

            // Starts the chronometer, which the ad check and the duration logging both use.
            countDown();
        } catch (Exception e) {
        }


        messageEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // The send button shows while any text is in the box. Clearing the box after
                // sending hides it and resets typing_status to 0.
                if (charSequence.length() > 0) {
                    sendButton.setVisibility(View.VISIBLE);
                    try {
                        // The partner's room listener shows "Typing..." while this value is 1.
                        databaseReference.child("typing_status")
                                .child(my_uid).setValue(1);
                    } catch (Exception e) {
                    }
                } else {
                    sendButton.setVisibility(View.GONE);
                    try {
                        databaseReference.child("typing_status")
                                .child(my_uid).setValue(0);
                    } catch (Exception e) {
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Placeholder text; the room listener replaces it once the partner's name arrives.
        connected_text.setText("You're now connected with stranger");
        next_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final AlertDialog.Builder builder = new AlertDialog.Builder(ChatActivity.this);
                builder.setCancelable(false);
                builder.setMessage("Are you sure you want to find new friend ?");
                // Yes closes the dialog and ends the chat, then moves on to look for a new match.
                builder.setPositiveButton("Yes", (dialog, id) -> {
                    dialog.cancel();
                    findNewFrriend();
                });
                builder.setNegativeButton("No ", (dialog, id) -> dialog.cancel());
                try {
                    builder.show();
                } catch (Exception e) {
                }
            }
        });

        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No empty check here; the button is visible only while the box holds text.
                String messageText = messageEditText.getText().toString();
                MessageModel model = new MessageModel();
                model.setMessage(messageText);
                model.setMessanger_name(my_uid);
                try {
                    // push() adds an entry with a unique, time-ordered key; the message shows up
                    // on screen through the chat_history listener, not by being added to the list
                    // here.
                    databaseReference.child("chat_history").push()
                            .setValue(model);
                } catch (Exception e) {
                }
                // Clearing the box fires onTextChanged with length 0, which hides the button and
                // resets typing_status.
                messageEditText.setText("");
            }
        });
        // Detects the soft keyboard by comparing the window's full height with its visible frame.
        // For example, a root height of 2000 and a visible frame of 1200 give a difference of 800,
        // so the list scrolls to the latest message.
        final View rootView = getWindow().getDecorView().getRootView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                rootView.getWindowVisibleDisplayFrame(r);
                int heightDiff = rootView.getRootView().getHeight() - (r.bottom - r.top);
                if (heightDiff > 100) { // more than 100 pixels of the window are covered
                    scrollrecyclerview();
                }
            }
        });
    }

    /**
     * On every change, replaces the list with the full chat_history in key order, which is send
     * order for push keys. It builds a new adapter with the current friend_nameStr, so a name
     * change only shows after the next history update.
     */
    private void getMessages() {
        try {
            databaseReference.child("chat_history").addValueEventListener(historyListener = new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot snapshot) {
                    messageList.clear();
                    for (DataSnapshot childNode : snapshot.getChildren()) {
                        MessageModel model = childNode.getValue(MessageModel.class);
                        messageList.add(model);
                    }
                    // The adapter receives my_uid so that it can tell this user's messages apart
                    // from the partner's.
                    MessageAdapter adapter =
                            new MessageAdapter(messageList, my_uid, friend_nameStr);
                    messageRecyclerView.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                    scrollrecyclerview();
                }

                @Override
                public void onCancelled(DatabaseError databaseError) {
                    Log.d("ContentValues", "Failed to read value.", databaseError.toException());
                }
            });
        } catch (Exception e) {
        }


    }

    /**
     * Posting defers the scroll until after the pending layout, so newly added rows are included;
     * focus goes back to the input box.
     */
    private void scrollrecyclerview() {
        scrolviewnested.post(new Runnable() {
            @Override
            public void run() {
                scrolviewnested.fullScroll(View.FOCUS_DOWN);
                messageEditText.requestFocus();

            }
        });
    }

    /**
     * Records the partner at profiles/<my_uid>/connectedUser/<friend_id> with the current time in
     * milliseconds as a string; connecting to the same friend again overwrites that entry.
     */
    private void setUserinuserDB(String friend_id) {
        try {
            DatabaseReference connectedUserRef =
                    FirebaseDatabase.getInstance().getReference()
                            .child("profiles")
                            .child(my_uid).child("connectedUser")
                            .child(friend_id);
            ConnectedUser connectedUser = new ConnectedUser(friend_id,
                    "" + System.currentTimeMillis());
            try {
                connectedUserRef.setValue(connectedUser)
                        .addOnCompleteListener(new OnCompleteListener<Void>() {
                            @Override
                            public void onComplete(Task<Void> task) {
                            }
                        });
            } catch (Exception e) {
                Log.d("errortocreateuerfrnd", "" + e.getMessage());
            }
        } catch (Exception e) {
        }
    }

    /**
     * Back asks for confirmation instead of leaving; close_btn also comes through here.
     */
    @Override
    public void onBackPressed() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(ChatActivity.this);
        builder.setCancelable(false);
        builder.setMessage("Are you sure you want to Exit?");
        builder.setPositiveButton("Yes", (dialog, id) -> exitConfirmed(dialog));
        builder.setNegativeButton("No ", (dialog, id) -> dialog.cancel());
        try {
            builder.show();
        } catch (Exception e) {
        }

    }

    /** Static bridges used by DialogConfirmClickListener and DialogCancelClickListener. */
    public static void confirmExit(ChatActivity activity, DialogInterface dialog, int id) {
        // Same effect as the Yes button of the back dialog.
        activity.exitConfirmed(dialog);
    }

    /**
     * Same effect as the Yes button of the next dialog.
     */
    public static void confirmFindNext(ChatActivity activity, DialogInterface dialog, int id) {
        dialog.cancel();
        activity.findNewFrriend();
    }

    public static void dismissDialog(DialogInterface dialog, int id) {
        dialog.cancel();
    }

    /**
     * Ends the chat without moving to a new match. The flags are set before checkadShow because
     * the ad path reads is_find_next later, in onAdHidden.
     */
    private void exitConfirmed(DialogInterface dialog) {
            try {
                // The timer text is passed through Lite.roundTimeToFiveMinutes before it is logged
                // as the duration.
                Lite.logFirebaseEvent(
                        ChatActivity.this,
                        "chat_count", "source", "duration", "" + messageList.size(), source,
                        Lite.roundTimeToFiveMinutes(timer.getText().toString()),
                        "friend_chat_end");
            } catch (Exception e) {
            }
            // False here means checkadShow, or onAdHidden, only finishes the activity.
            is_find_next = false;
            isRunning = false;
            is_closed = true;
            timer.stop();
            dialog.cancel();
            checkadShow();
    }

    String duration_for_connecting = "";

    /**
     * Ends the chat the same way as exitConfirmed but sets is_find_next, so the user goes on to
     * ConnectingActivity.
     */
    final void findNewFrriend() {
        is_closed = true;
        isRunning = false;
        timer.stop();
        try {
            Lite.logFirebaseEvent(
                    ChatActivity.this
                    , "chat_count", "source", "duration", "" + messageList.size(), source,
                    Lite.roundTimeToFiveMinutes(timer.getText().toString()),
                    "friend_chat_end");
        } catch (Exception e) {
        }
        // Set before checkadShow, which reads it immediately or, when an ad is shown, in
        // onAdHidden.
        is_find_next = true;
        checkadShow();
    }

    /**
     * Binds the views and sets a vertical list layout; close_btn reuses the back confirmation.
     */
    private void initview() {
        typing_status_TV = findViewById(R.id.typing_status_TV);
        scrolviewnested = findViewById(R.id.scrolviewnested);
        timer = findViewById(R.id.timer);
        connected_text = findViewById(R.id.connected_text);
        friend_name = findViewById(R.id.friend_name);
        next_btn = findViewById(R.id.next_btn);
        close_btn = findViewById(R.id.close_btn);
        messageEditText = findViewById(R.id.messageEditText);
        sendButton = findViewById(R.id.sendButton);
        messageRecyclerView = findViewById(R.id.messageRecyclerView);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        messageRecyclerView.setLayoutManager(manager);

        close_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // onResume also runs after the ad closes or after returning from the background, and
            // this flag stops a second listener from being added.
            if (!is_firebase_exits) {
                is_firebase_exits = true;
                // Child events fire for the room's direct children, such as typing_status,
                // username and chat_history.
                Query query = databaseReference;
                listener = new ChildEventListener() {
                    @Override
                    public void onChildAdded(DataSnapshot dataSnapshot, String s) {

                    }

                    @Override
                    public void onChildChanged(DataSnapshot dataSnapshot, String s) {

                    }

                    @Override
                    public void onChildRemoved(DataSnapshot dataSnapshot) {
                        // Any removed child counts as the partner leaving. Deleting the whole room
                        // with setValue(null), as in removeMetting, removes its children. The
                        // is_closed guard makes this run only once and not after the user's own
                        // ending.
                        if (!is_closed) {
                            is_closed = true;
                            isRunning = false;
                            timer.stop();
                            try {
                                Lite.logFirebaseEvent(
                                        ChatActivity.this,
                                        "chat_count", "source", "duration",
                                        "" + messageList.size(), source,
                                        Lite.roundTimeToFiveMinutes(timer.getText().toString()),
                                        "friend_chat_end");
                            } catch (Exception e) {
                            }
                            Toast.makeText(ChatActivity.this,
                                    "User has left", Toast.LENGTH_SHORT).show();
                            // The partner is gone, so after the ad, or right away, the user moves
                            // on to ConnectingActivity.
                            is_find_next = true;
                            checkadShow();
                        }
                    }

                    @Override
                    public void onChildMoved(DataSnapshot dataSnapshot, String s) {

                    }

                    @Override
                    public void onCancelled(DatabaseError databaseError) {

                    }
                };
                query.addChildEventListener(listener);
            }
        } catch (Exception e) {
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        pageExit = true;
        try {
            removeMetting();
        } catch (Exception e) {
        }
        clearrefernces();
    }

    /**
     * Sets the room to null only when status equals 1. When status is missing, unboxing the null
     * Integer throws, the catch swallows the error and the room is left in place.
     */
    private void removeMetting() {
        databaseReference.addListenerForSingleValueEvent(
                new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot snapshot) {
                        try {
                            if (snapshot.exists() &&
                                    snapshot.child("status").getValue(Integer.class) == 1) {
                                databaseReference.setValue(null);
                            }
                        } catch (Exception e) {
                        }

                    }

                    @Override
                    public void onCancelled(DatabaseError databaseError) {

                    }
                }
        );
    }

    /**
     * All three removals share one try, so if one of them throws, the ones after it are skipped.
     */
    private void clearrefernces() {
        try {
            if (databaseReference != null) {
                databaseReference.removeEventListener(roomListener);
                databaseReference.child("chat_history").removeEventListener(historyListener);
                databaseReference.removeEventListener(listener);
            }
        } catch (Exception e) {
        }
    }

    /**
     * The chronometer base is not reset here, so elapsed time counts from when the view was
     * inflated.
     */
    private void countDown() {
        isRunning = true;
        timer.start();
    }


    /**
     * On every room change, reads the partner's name and typing state under friend_id and updates
     * the header texts.
     */
    private void getOtherDetails() {
        if (databaseReference == null) {
            databaseReference =
                    FirebaseDatabase.getInstance().getReference().
                            child(getString(R.string.connection_chat_table_name))
                            .child(createdBy);
        }
        try {
            databaseReference
                    .addValueEventListener(
                            roomListener = new ValueEventListener() {
                                @Override
                                public void onDataChange(DataSnapshot snapshot) {
                                    if (snapshot != null) {
                                        try {
                                            friend_nameStr = snapshot.child("username").child(friend_id)
                                                    .getValue(String.class);
                                            // A missing typing_status unboxes null and throws into
                                            // the catch, which skips the name update for that
                                            // snapshot.
                                            int status = snapshot.child("typing_status").child(friend_id).getValue(Integer.class);
                                            if (status == 1) {
                                                typing_status_TV.setText("Typing...");
                                            } else {
                                                typing_status_TV.setText("Online");
                                            }

                                            // A missing or empty name falls back to "Stranger" and
                                            // is also stored, so the next MessageAdapter gets it.
                                            if (friend_nameStr != null && !friend_nameStr.isEmpty()) {
                                                friend_name.setText(friend_nameStr);
                                            } else {
                                                friend_nameStr = "Stranger";
                                                friend_name.setText("Stranger");
                                            }
                                            connected_text.setText("You're now connected with " + friend_nameStr);
                                        } catch (Exception e) {
                                        }
                                    }
                                }

                                @Override
                                public void onCancelled(DatabaseError firebaseError) {
                                    Log.d("ContentValues", "Failed to read value.", firebaseError.toException());
                                }
                            }
                    );
        } catch (Exception e) {
        }

    }
}
