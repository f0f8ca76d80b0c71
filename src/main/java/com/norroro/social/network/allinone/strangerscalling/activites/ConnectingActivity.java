/*
 * Runs the wait-for-a-stranger screen: it looks in a Firebase Realtime Database table for an entry
 * whose status is 0 and claims it, or, when none is found, writes its own status-0 entry under the
 * user's id and waits until someone else sets that status to 1. Either way it then opens
 * ZegoVideoCallActivity or ChatActivity with the room and partner ids and finishes. action_type
 * picks between the video table and the chat table. A chronometer, a profile image that changes
 * every 2 s and a 60 s "no one available" dialog run while the search lasts. onDestroy detaches
 * the listeners, stops the handler's jobs and deletes the waiting entry unless a match was made.
 */
package com.norroro.social.network.allinone.strangerscalling.activites;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.OnSuccessListener;
import com.norroro.social.network.allinone.Lite;
import com.norroro.social.network.allinone.strangerscalling.ClearAppService;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.squareup.picasso.Picasso;

import facebook.lite.facebook.messenger.social.R;

import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.MutableData;
import com.google.firebase.database.Query;
import com.google.firebase.database.Transaction;
import com.google.firebase.database.ValueEventListener;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;


/**
 * One activity instance plays one of two roles per search: joiner (it claimed another user's
 * entry) or creator (it published its own entry and waits). is_connected and isOkay record that a
 * match has been acted on.
 */
public class ConnectingActivity
        extends AppCompatActivity {

    FirebaseDatabase database;
    Chronometer timer;

    ImageView close_btn;
    CircularImageView circularImageView;

    /**
     * Holds the most recent search query; each retry from connectToUSer or connectToUSerChat
     * replaces it, and removeSearching detaches searchListener from whatever it holds at that
     * time.
     */
    Query query;

    /**
     * Created while the activity is built on the main thread, so the image rotation and the 60 s
     * timeout both run on the UI thread and can touch views and show dialogs.
     */
    private Handler handler = new Handler();
    private Runnable runnable;
    /**
     * Set only once the creator's entry has been written; it stays attached to that entry until
     * removeSearching takes it off.
     */
    private ValueEventListener queryListener;
    /**
     * Listener of the one-shot search; kept so removeSearching can detach a search that has not
     * answered yet.
     */
    private ValueEventListener searchListener;

    /**
     * Returns true when at least as many whole days have passed since userCreatedAt (epoch
     * milliseconds) as the stored "connection_repeat_duration" preference. toDays truncates, so
     * 3.9 days count as 3: with a stored value of 4 the result is false. When the key is missing,
     * or is stored as a type other than long, the local criteria stays 0 and any past date gives
     * true. This local criteria is separate from the criteria field sent to the call screens.
     */
    private boolean checkuserAvailablity(String userCreatedAt) {

        //Calculate time difference to days
        Timestamp temp_timestamp = new Timestamp(Long.parseLong(userCreatedAt));
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date());
        long time = cal.getTimeInMillis();
        Timestamp oldTime = new Timestamp(time);
        // Milliseconds from the creation time to now; the Timestamp objects only wrap the two long
        // values.
        long different = oldTime.getTime() - temp_timestamp.getTime();
        long daysBetween = TimeUnit.MILLISECONDS.toDays(different);
        SharedPreferences sharedPreferences = getSharedPreferences("lite-shared-pref", Context.MODE_PRIVATE);
        long criteria = 0;
        try {
            criteria = sharedPreferences.getLong("connection_repeat_duration", 0);
        } catch (ClassCastException e) {

        }
        if (daysBetween >= criteria) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Video search. The query takes at most one entry with status 0 from the video table. If one
     * is found this user becomes the joiner through connectUser. Otherwise it becomes the creator:
     * it publishes an entry under its own id and listens to it until a joiner sets status to 1.
     */
    private void connectToUSer(final int level) {
        final String user_id_ = user_id;
        // Firebase compares numbers by value, so an entry whose stored status is the integer 0
        // matches equalTo(0.0).
        query = database.getReference().
                child(getString(R.string.connection_table_name)).
                orderByChild("status").equalTo(0.0).limitToFirst(1);
        // A single-value read: the result is a snapshot of the table at that moment, and this
        // listener does not fire again.
        query.addListenerForSingleValueEvent(searchListener = new ValueEventListener() {
            @Override
            public void onCancelled(@NotNull DatabaseError databaseError) {

            }

            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                try {
                    // limitToFirst(1) caps the result at one child, so the loop below claims at
                    // most one entry per search.
                    if (dataSnapshot.getChildrenCount() > 0) {

                        Log.d("child_found", "running");

                        for (DataSnapshot data : dataSnapshot.getChildren()) {
                            try {
                                Log.d("child_found", "found");
                                connectUser(data, user_id_);
                            } catch (Exception e) {

                            }

                        }
                    } else {

                        Log.d("part3", "user not found");

                        // A failure to send the notification is only printed; the entry is still
                        // created.
                        try {
                            Lite.sendCallNotification();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // The creator writes its own id into callid, createdBy, incomingCallId and
                        // userId. Example: A writes {callid:A, createdBy:A, incomingCallId:A,
                        // userId:A, status:0} at key A. Joiner B's claim turns incomingCallId into
                        // B and status into 1, so A reads B as friend_id and both sides use room
                        // A.
                        Map<String, Object> childUpdates = new HashMap<>();
                        childUpdates.put("callid", user_id_);
                        childUpdates.put("createdBy", user_id_);
                        childUpdates.put("incomingCallId", user_id_);
                        childUpdates.put("userA", Lite.getUserInfo(ConnectingActivity.this));
                        childUpdates.put("userId", user_id_);
                        childUpdates.put("status", 0);

                        // The entry's key is the creator's id, which is what onDestroy deletes
                        // when no match was made and what removeSearching detaches from.
                        database.getReference()
                                .child(getString(R.string.connection_table_name))
                                .child(user_id_)
                                .setValue(childUpdates)
                                .addOnSuccessListener(new OnSuccessListener<Void>() {
                                    @Override
                                    public void onSuccess(Void unused) {

                                        // Wait until another user picks up this entry
                                        Log.d("part3", "create connection");

                                        // The listener is attached only after the write succeeds;
                                        // if the write fails no listener is attached and the
                                        // screen waits for the 60 s dialog.
                                        database.getReference()
                                                .child(getString(R.string.connection_table_name))
                                                .child(user_id_)
                                                .addValueEventListener(queryListener = new ValueEventListener() {
                                                    @Override
                                                    public void onCancelled(@NotNull DatabaseError databaseError) {
                                                        Toast.makeText(ConnectingActivity.this, "Server Error", Toast.LENGTH_SHORT).show();


                                                    }

                                                    @Override
                                                    public void onDataChange(@NotNull DataSnapshot dataSnapshot) {
                                                        // Snapshots without status (the entry deleted, for
                                                        // example) are ignored and the listener keeps
                                                        // waiting.
                                                        if (dataSnapshot.child("status").exists()) //Exists
                                                        {
                                                            Log.d("part3", "status exits");
                                                            int status = dataSnapshot.child("status").getValue(Integer.class);
                                                            if (status == 1) //Connected;
                                                            {
                                                                // This listener stays attached and fires on every
                                                                // change to the entry, so status 1 can arrive in
                                                                // several snapshots. This flag lets only the first
                                                                // of them open the call and finish.
                                                                if (isOkay)
                                                                    return;
                                                                isOkay = true;
                                                                is_connected = true;
                                                                // Creator side of the video match: incoming and
                                                                // friend_id both come from incomingCallId, which by
                                                                // now holds the joiner's id written by claim.
                                                                Intent i = new Intent(ConnectingActivity.this, ZegoVideoCallActivity.class);
                                                                String incoming = dataSnapshot.child("incomingCallId").getValue(String.class);
                                                                String createby = dataSnapshot.child("createdBy").getValue(String.class);
                                                                String room_id = dataSnapshot.child("callid").getValue(String.class);
                                                                // In the video path username is this user's own
                                                                // name; the chat path sends the partner's name
                                                                // instead.
                                                                i.putExtra("username", Lite.getUserInfo(ConnectingActivity.this).getName());
                                                                i.putExtra("incoming", incoming);
                                                                i.putExtra("source", source);
                                                                i.putExtra("room_id", room_id);
                                                                // Sends the criteria field (4 unless changed), not
                                                                // the local value computed in checkuserAvailablity.
                                                                i.putExtra("criteria", "" + criteria);
                                                                i.putExtra("friend_id", incoming);
                                                                i.putExtra("my_id", user_id);
                                                                // The chronometer's current text, passed through
                                                                // Lite.roundTimeToFiveMinutes before it is sent.
                                                                i.putExtra("duration", Lite.roundTimeToFiveMinutes(timer.getText().toString()));
                                                                i.putExtra("createdBy", createby);
                                                                i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                                                startActivity(i);
                                                                finish();
                                                            }
                                                        }
                                                    }
                                                });

                                    }
                                });

                    }
                } catch (Exception e) {

                }
            }
        });
    }
    /**
     * Chat version of connectToUSer: the same search, claim or publish-and-wait steps, against the
     * chat table, ending in ChatActivity.
     */
    private void connectToUSerChat(final int level) {
        final String user_id_ = user_id;
        Log.d("part1", "chat_connectionstart");
        query = database.getReference().
                child(getString(R.string.connection_chat_table_name)).
                orderByChild("status").equalTo(0.0).limitToFirst(1);
        // Here connectUserChat is called without its own try, so an exception from a claim reaches
        // the outer catch below and is only logged.
        query.addListenerForSingleValueEvent(searchListener = new ValueEventListener() {
            @Override
            public void onCancelled(@NotNull DatabaseError databaseError) {

            }

            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                Log.d("part2", "chat_ondatachnage");
                try {
                    // As in the video search, the query returns at most one waiting entry.
                    if (dataSnapshot.getChildrenCount() > 0) {

                        for (DataSnapshot data : dataSnapshot.getChildren()) {
                            connectUserChat(data, user_id_);

                        }
                    } else {

                        Log.d("chat_part3", "user not found");

                        // Unlike the video path this call has no try of its own; if it throws, the
                        // outer catch logs it and no entry is published.
                        Lite.sendChatNotification();
                        Map<String, Object> childUpdates = new HashMap<>();
                        childUpdates.put("callid", user_id_);
                        childUpdates.put("createdBy", user_id_);
                        childUpdates.put("incomingCallId", user_id_);
                        childUpdates.put("userA", Lite.getUserInfo(ConnectingActivity.this));
                        childUpdates.put("userId", user_id_);
                        childUpdates.put("status", 0);

                        database.getReference()
                                .child(getString(R.string.connection_chat_table_name))
                                .child(user_id_)
                                .setValue(childUpdates)
                                .addOnSuccessListener(new OnSuccessListener<Void>() {
                                    @Override
                                    public void onSuccess(Void unused) {

                                        // Wait until another user picks up this entry
                                        Log.d("part3", "create connection");

                                        database.getReference()
                                                .child(getString(R.string.connection_chat_table_name))
                                                .child(user_id_)
                                                .addValueEventListener(queryListener = new ValueEventListener() {
                                                    @Override
                                                    public void onCancelled(@NotNull DatabaseError databaseError) {
                                                        Toast.makeText(ConnectingActivity.this, "Server Error", Toast.LENGTH_SHORT).show();


                                                    }

                                                    @Override
                                                    public void onDataChange(@NotNull DataSnapshot dataSnapshot) {
                                                        if (dataSnapshot.child("status").exists()) //Exists
                                                        {
                                                            Log.d("chat_part3", "status exits");
                                                            // Reached only when status exists, so the Integer
                                                            // unboxes without a null.
                                                            int status = dataSnapshot.child("status").getValue(Integer.class);
                                                            if (status == 1) //Connected;
                                                            {
                                                                // Same one-shot guard as the video path. Later
                                                                // snapshots with status 1 must not start a second
                                                                // ChatActivity.
                                                                if (isOkay)
                                                                    return;
                                                                isOkay = true;
                                                                is_connected = true;
                                                                Intent i = new Intent(ConnectingActivity.this, ChatActivity.class);
                                                                String incoming = dataSnapshot.child("incomingCallId").getValue(String.class);

                                                                // "Stranger" is kept only when reading userB's name
                                                                // throws; userB is the profile the joiner wrote
                                                                // through claim.
                                                                String name = "Stranger";
                                                                try {
                                                                    name = dataSnapshot.child("userB").child("name").getValue(String.class);
                                                                } catch (Exception e) {

                                                                }
                                                                String createby = dataSnapshot.child("createdBy").getValue(String.class);
                                                                String room_id = dataSnapshot.child("callid").getValue(String.class);
                                                                i.putExtra("username", name);
                                                                i.putExtra("incoming", incoming);
                                                                i.putExtra("source", source);
                                                                i.putExtra("room_id", room_id);
                                                                i.putExtra("criteria", "" + criteria);
                                                                i.putExtra("friend_id", incoming);
                                                                i.putExtra("my_id", user_id);
                                                                i.putExtra("duration", Lite.roundTimeToFiveMinutes(timer.getText().toString()));
                                                                i.putExtra("createdBy", createby);
                                                                startActivity(i);
                                                                finish();
                                                            }
                                                        }
                                                    }
                                                });

                                    }
                                });

                    }
                } catch (Exception e) {
                    // Errors from the search, the claim or the publish step end here, logged under
                    // the exception message, and the screen keeps waiting until the 60 s dialog.
                    Log.d("chat_final_stage_exception", "" + e.getMessage());
                }
            }
        });
    }

    /**
     * Shared by the video and chat creator listeners; set only on their first status-1 snapshot
     * and never cleared for this activity instance.
     */
    boolean isOkay = false;

    /**
     * A transaction step that claims a waiting entry for user_id_: incomingCallId, status 1 and
     * userB together, or nothing when the entry no longer waits.
     */
    private Transaction.Result claim(MutableData entry, String user_id_) {
        // An empty local copy is passed on, so the server answers with its own.
        if (entry.getValue() == null) return Transaction.success(entry);
        // Read as Integer so that a missing status gives null instead of failing.
        Integer status = entry.child("status").getValue(Integer.class);
        // Any value other than 0, or no status at all, means another joiner already claimed the
        // entry, so the transaction aborts and onComplete sees committed as false.
        if (status == null || status != 0) return Transaction.abort();
        entry.child("incomingCallId").setValue(user_id_);
        entry.child("status").setValue(1);
        entry.child("userB").setValue(Lite.getUserInfo(this));
        return Transaction.success(entry);
    }

    private void connectUser(DataSnapshot data, String user_id_) {
        // incomingCallId, status 1 and userB are written in one transaction that only takes an
        // entry still waiting, so two joiners cannot both claim it. The creator acts on the first
        // snapshot with status 1 and takes incomingCallId from it as friend_id and incoming.
        database.getReference()
                .child(getString(R.string.connection_table_name))
                .child(data.getKey())
                .runTransaction(new Transaction.Handler() {
                    @Override
                    public Transaction.Result doTransaction(MutableData entry) {
                        return claim(entry, user_id_);
                    }

                    @Override
                    public void onComplete(DatabaseError error, boolean committed, DataSnapshot entry) {
                        // Another searcher took the entry first, or it is gone: search again.
                        if (!committed || !user_id_.equals(entry.child("incomingCallId").getValue(String.class))) {
                            // Retrying starts a new search; if no other waiting entry remains,
                            // this user becomes a creator on that retry.
                            connectToUSer(3);
                            return;
                        }
                        is_connected = true;

                        // Joiner side of the video match; is_connected is set first so onDestroy,
                        // after the finish below, leaves the tables alone.
                        Intent i = new Intent(ConnectingActivity.this, ZegoVideoCallActivity.class);
                        // The snapshot was taken before the claim, so incomingCallId and callid
                        // still hold what the creator stored: its own id in both. room_id
                        // therefore matches the creator's room.
                        String incoming = data.child("incomingCallId").getValue(String.class);
                        String createby = data.child("createdBy").getValue(String.class);
                        String room_id = data.child("callid").getValue(String.class);
                        i.putExtra("username", Lite.getUserInfo(ConnectingActivity.this).getName());
                        i.putExtra("incoming", incoming);
                        i.putExtra("createdBy", createby);
                        i.putExtra("source", source);
                        i.putExtra("room_id", room_id);
                        i.putExtra("criteria", "" + criteria);
                        // The joiner's partner is the creator, taken from createdBy; the creator
                        // in turn reads the joiner's id from incomingCallId.
                        i.putExtra("friend_id", createby);
                        i.putExtra("my_id", user_id);
                        i.putExtra("duration", Lite.roundTimeToFiveMinutes(timer.getText().toString()));
                        startActivity(i);
                        finish();
                    }
                });

    }
    /**
     * Chat version of connectUser, run on the chat table; on a lost claim it retries with
     * connectToUSerChat.
     */
    private void connectUserChat(DataSnapshot data, String user_id_) {
        Log.d("step0", "true");
        // Claimed in one transaction, as in connectUser.
        database.getReference()
                .child(getString(R.string.connection_chat_table_name))
                .child(data.getKey())
                .runTransaction(new Transaction.Handler() {
                    @Override
                    public Transaction.Result doTransaction(MutableData entry) {
                        return claim(entry, user_id_);
                    }

                    @Override
                    public void onComplete(DatabaseError error, boolean committed, DataSnapshot entry) {
                        // A transaction that ran on an entry already deleted commits with no
                        // value, so incomingCallId is null, the check fails and a new search
                        // starts.
                        if (!committed || !user_id_.equals(entry.child("incomingCallId").getValue(String.class))) {
                            connectToUSerChat(3);
                            return;
                        }
                        is_connected = true;

                        Intent i = new Intent(ConnectingActivity.this, ChatActivity.class);
                        String incoming = data.child("incomingCallId").getValue(String.class);
                        String createby = data.child("createdBy").getValue(String.class);
                        // The joiner shows the creator's name from userA; the default stays only
                        // if reading it throws.
                        String name = "Stranger";
                        try {
                            name = data.child("userA").child("name").getValue(String.class);
                        } catch (Exception e) {

                        }
                        String room_id = data.child("callid").getValue(String.class);
                        i.putExtra("username", name);
                        i.putExtra("incoming", incoming);
                        i.putExtra("source", source);
                        i.putExtra("room_id", room_id);
                        i.putExtra("criteria", "" + criteria);
                        // Same partner rule as the video joiner: createdBy is the creator's id.
                        i.putExtra("friend_id", createby);
                        i.putExtra("my_id", user_id);
                        i.putExtra("duration", Lite.roundTimeToFiveMinutes(timer.getText().toString()));
                        i.putExtra("createdBy", createby);
                        startActivity(i);
                        finish();
                    }
                });
    }

    /**
     * Starts the chronometer; onResume calls it on every return to the screen, and its text is
     * read when the match screen is opened.
     */
    private void countDown() {
        timer.start();
    }

    /**
     * Sets up the views, reads the extras, arms the 60 s timeout, starts the service and then runs
     * the video or chat search. The search must start after user_id and action_type are read,
     * because both decide which entry and which table are used.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_connecting);

        close_btn = findViewById(R.id.close_btn);
        timer = findViewById(R.id.timer);
        circularImageView = findViewById(R.id.profile);

        // Reset before anything can succeed, so a search that never connects lets onDestroy delete
        // the entry.
        is_connected = false;
        database = FirebaseDatabase.getInstance();
        // Each extra is read only when present; missing ones keep their field defaults: empty
        // strings and action_type "video".
        try {
            if (getIntent().hasExtra("main_image_url")) {
                main_image_url = getIntent().getStringExtra("main_image_url");
            }
            if (getIntent().hasExtra("action_type")) {
                action_type = getIntent().getStringExtra("action_type");
            }
            if (getIntent().hasExtra("user_id")) {
                user_id = getIntent().getStringExtra("user_id");
            }
            if (getIntent().hasExtra("source")) {
                source = getIntent().getStringExtra("source");
            }
        } catch (Exception e) {

        }

        try {
            // A failed load of the user's image is ignored; the rotation below replaces the image
            // every 2 s anyway.
            Picasso.get().load(main_image_url).into(circularImageView);
        } catch (Exception e) {

        }
        // Shows a random picture from Lite.strangerImageUrls and posts itself again 2 s later, so
        // it runs until the handler's callbacks are removed.
        runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    int index = Lite.getRandomIndex(Lite.strangerImageUrls);
                    Picasso.get().load(Lite.strangerImageUrls.get(index)).into(circularImageView);
                } catch (Exception e) {

                }
                // Reposts even when loading threw, so one bad URL does not stop the rotation.
                handler.postDelayed(runnable, 2000);
            }
        };

        Lite.pendingText = user_id;
        // Stopping needs a confirmation; the dialog cannot be dismissed without a choice because
        // setCancelable is false.
        close_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(ConnectingActivity.this);
                builder.setCancelable(false);
                builder.setMessage("Are you sure you want to Stop Finding?");

                // Any action_type other than "video" is logged as a chat stop, the same split used
                // for the search itself.
                builder.setPositiveButton("Yes", (dialog, which) -> {
                    if (action_type.equals("video")) {
                        Lite.logEventName(ConnectingActivity.this, "friend_search_stop");
                    } else {
                        Lite.logEventName(ConnectingActivity.this, "friend_chat_search_stop");
                    }
                    finish();
                    dialog.cancel();

                });
                builder.setNegativeButton("No ", (dialog, which) -> {
                    dialog.cancel();

                });
                builder.show();

            }
        });
        // Arms the 60 s "no one available" dialog before the search starts.
        startTimer();
        startService(new Intent(this, ClearAppService.class));

        // Any action_type other than "video" runs the chat search.
        if (action_type.equals("video")) {
            Lite.logAnalyticsParam(this, "source", source, "friend_search_start");
            try {
                connectToUSer(3);
            } catch (Exception e) {

            }
        } else {
            Lite.logAnalyticsParam(this, "source", source, "friend_chat_search_start");
            try {
                connectToUSerChat(3);
            } catch (Exception e) {

            }
        }


    }

    /**
     * Detaches this screen's listeners so no callback opens a call or chat after the screen has
     * closed.
     */
    private void removeSearching() {
        // The creator's waiting listener is the one kept in queryListener.
        if (queryListener != null) {
            // queryListener is removed from this user's entry in both tables because the field
            // does not record which table it was attached in.
            database.getReference().child(getString(R.string.connection_table_name)).child(user_id).removeEventListener(queryListener);
            database.getReference().child(getString(R.string.connection_chat_table_name)).child(user_id).removeEventListener(queryListener);
        }
        // A search that has not answered yet must not publish an entry for a closed screen.
        if (query != null) {
            // searchListener is the listener that was passed to the query held in query, so
            // removing it against that same query matches the registration.
            query.removeEventListener(searchListener);
        }
        database.getReference().
                child(getString(R.string.connection_chat_table_name));
        database.getReference()
                .child(getString(R.string.connection_chat_table_name))
                .removeEventListener(new ValueEventListener() {
                    @Override
                    public void onCancelled(DatabaseError databaseError) {

                    }

                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {

                    }
                });

        database.getReference().
                child(getString(R.string.connection_table_name));
        database.getReference()
                .child(getString(R.string.connection_table_name))
                .removeEventListener(new ValueEventListener() {
                    @Override
                    public void onCancelled(DatabaseError databaseError) {

                    }

                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {

                    }
                });
    }

    /**
     * Static bridges used by ConnectingDialogClickListener and DialogCancelClickListener; they do
     * what the dialog lambdas above do.
     */
    public static void confirmStopFinding(ConnectingActivity activity, DialogInterface dialog, int which) {
        // Same as the Yes button: logs the stop under the video or chat event name, then closes
        // the dialog and the activity.
        Lite.logEventName(activity, activity.action_type.equals("video") ? "friend_search_stop" : "friend_chat_search_stop");
        dialog.cancel();
        activity.finish();
    }

    /**
     * Finishes the activity before closing the dialog; onDestroy then removes the waiting entry if
     * no match was made.
     */
    public static void finishOnCancel(ConnectingActivity activity, DialogInterface dialog, int which) {
        activity.finish();
        dialog.cancel();
    }

    /**
     * Same as the Retry button: arms another 60 s timeout while the current search keeps running.
     */
    public static void retrySearch(ConnectingActivity activity, DialogInterface dialog, int which) {
        activity.startTimer();
        dialog.cancel();
    }

    /**
     * Only closes the dialog; the search and timers are left as they are.
     */
    public static void cancelDialog(DialogInterface dialog, int which) {
        dialog.cancel();
    }

    /**
     * Each call posts a separate 60 s job; Retry adds a new one after the previous one has fired.
     * All pending jobs are removed in onDestroy.
     */
    private void startTimer() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                try {
                    notfoundDailog();

                } catch (Exception e) {

                }
            }
        }, 60000);


    }

    /**
     * Key of this user's entry in both tables; an empty string when the extra is absent.
     */
    String user_id = "";
    String main_image_url = "";
    String source = "";
    /**
     * True once this screen has acted on a match; onDestroy deletes the entry only while it is
     * false.
     */
    boolean is_connected = false;

    /**
     * Cleanup order: stop the chronometer, detach the database listeners, drop the handler jobs,
     * then delete this user's entry in both tables unless a match was made.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        timer.stop();
        removeSearching();

        // removeCallbacksAndMessages(null) removes every pending runnable and message on this
        // handler.
        try {
            // Removes the image rotation and the 60 s timeout, which both run on handler.
            handler.removeCallbacksAndMessages(null);
        } catch (Exception e) {

        }
        try {
            // Deleting a waiting entry keeps other users from claiming a creator who has left.
            // Both tables are cleared because only one of them holds this user's entry.
            if (!is_connected)
                FirebaseDatabase.getInstance()
                        .getReference()
                        .child(getString(R.string.connection_table_name))
                        .child(user_id)
                        .setValue(null);
        } catch (Exception e) {

        }
        try {
            if (!is_connected)
                FirebaseDatabase.getInstance()
                        .getReference()
                        .child(getString(R.string.connection_chat_table_name))
                        .child(user_id)
                        .setValue(null);
        } catch (Exception e) {

        }
    }

    /**
     * Sent as the "criteria" extra in every match intent, as the string "4" unless this value is
     * changed.
     */
    int criteria = 4;

    /**
     * Restarts the chronometer and the image rotation each time the screen returns to the
     * foreground.
     */
    @Override
    public void onResume() {
        super.onResume();
        countDown();

        // Removing first keeps a single rotation chain: without it each resume would add another 2
        // s loop.
        handler.removeCallbacks(runnable);
        handler.post(runnable);
    }


    /**
     * super is not called, so Back does not close the screen directly; only Yes in this dialog
     * finishes it.
     */
    @Override
    public void onBackPressed() {

        try {
            // Same confirmation as the close button; failures while building the dialog are
            // ignored.
            AlertDialog.Builder builder = new AlertDialog.Builder(ConnectingActivity.this);
            builder.setCancelable(false);
            builder.setMessage("Are you sure you want to Stop Finding?");
            builder.setPositiveButton("Yes", (dialog, which) -> {
                if (action_type.equals("video")) {
                    Lite.logEventName(this, "friend_search_stop");
                } else {
                    Lite.logEventName(this, "friend_chat_search_stop");
                }
                dialog.cancel();
                finish();
            });
            builder.setNegativeButton("No ", (dialog, which) -> {
                dialog.cancel();
            });
            builder.show();

        } catch (Exception e) {

        }
    }

    String action_type = "video";

    /**
     * Shown by the 60 s timer when no match has been acted on yet; the search listeners stay
     * attached while it is open.
     */
    private void notfoundDailog() {
        // onDestroy cancels the 60 s timer; a screen that is already finishing ends here.
        if (isFinishing() || isDestroyed()) return;
        // The not-found event is logged under the same video or chat split as the search that is
        // running.
        if (action_type.equals("video")) {
            Lite.logAnalyticsParam(this, "source", source, "friend_not_found");
        } else {
            Lite.logAnalyticsParam(this, "source", source, "friend_chat_not_found");
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(ConnectingActivity.this);
        builder.setCancelable(false);
        builder.setMessage("Sorry, no one is available right now.");
        // Ok finishes, and onDestroy then deletes the waiting entry and detaches the listeners.
        builder.setPositiveButton("Ok", (dialog, which) -> {

            finish();
            dialog.cancel();
        });
        // Retry keeps the current search running and only arms a new 60 s timeout.
        builder.setNegativeButton("Retry ", (dialog, which) -> {
            startTimer();
            dialog.cancel();
        });
        builder.show();
    }
}
