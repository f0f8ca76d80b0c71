/*
 * Runs the waiting screen for a random stranger match, either a video call or a text chat, as
 * chosen by the action_type extra. onCreate reads the extras and starts a 60 s not-found timeout
 * on one handler, and onResume starts a chronometer and a 2 s image rotation. The matching path
 * checks a candidate's connectedUser record. If the pair may meet again, connectUser or
 * connectUserChat claims the candidate's entry with Status 200 and opens the next screen;
 * otherwise this user posts its own entry with Status 100 and waits for another client to set 200.
 * onDestroy clears the wait listener, the callbacks and any unclaimed entry.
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
import java.util.concurrent.TimeUnit;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;

public class OldConnectingActivity extends AppCompatActivity {
    /**
     * Set once a match starts moving to the next screen. The waiting listeners return early while
     * it is true, so a later Status 200 update cannot open a second call or chat screen.
     */
    boolean isOkay = false;
    String user_id = "";
    ImageView close_btn;
    String main_image_url = "";
    String source = "";
    CircularImageView circularImageView;
    /**
     * Stays false until a match is made. onDestroy deletes this user's entries from both
     * connection tables only while it is false, so an entry that was matched is left in place.
     */
    boolean is_connected = false;
    Chronometer timer;
    /**
     * Any value other than "video" read from the intent takes the chat branch everywhere this
     * field is tested.
     */
    String action_type = "video";
    /**
     * Created during field initialization, so it runs on the looper of the thread that builds the
     * activity. The image rotation, the timeouts and onDestroy's cleanup all use this one
     * instance.
     */
    private Handler handler = new Handler();
    private Runnable runnable;
    FirebaseDatabase database;
    /**
     * queryListener and waitingRef are assigned together in the same success callback, waitingRef
     * first, so a non-null listener always has a reference to detach from.
     */
    private ValueEventListener queryListener;
    private DatabaseReference waitingRef;
    /**
     * Sent on to the next screen as a string, for example "4".
     */
    int criteria = 4;

    /**
     * Reads the record under profiles/username/connectedUser for the candidate's key once. No
     * record, or one old enough, leads to connectUser; a recent one makes this user wait in its
     * own entry instead.
     */
    private void checkUserPrviousHistory(DataSnapshot childSnap, String username) {
        database.getReference().child("profiles").child(username).child("connectedUser").child("" + childSnap.getKey()).addListenerForSingleValueEvent(new ValueEventListener() {
            // A failed read is treated like an absent history, so the candidate is claimed anyway.
            @Override
            public void onCancelled(DatabaseError databaseError) {
                try {
                    connectUser(childSnap, username);
                } catch (Exception e) {
                }
            }

            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                if (dataSnapshot.exists()) {
                    String date = "";
                    boolean isAvailable = false;
                    // The time is read from "c" first. If that child is missing its value is null,
                    // Long.parseLong throws, and the catch retries with "date". A failure in that
                    // second read is not caught here.
                    try {
                        date = dataSnapshot.child("c").getValue(String.class);
                        isAvailable = checkuserAvailablity(date);
                    } catch (Exception e) {
                        date = dataSnapshot.child("date").getValue(String.class);
                        isAvailable = checkuserAvailablity(date);
                    }
                    // isOkay is set before connectUser so that any wait listener this activity
                    // attached earlier returns early on its own Status 200.
                    if (isAvailable) {
                        isOkay = true;
                        try {
                            connectUser(childSnap, username);
                        } catch (Exception e) {

                        }
                    } else {
                        // A notification failure is only printed; the wait entry is still posted.
                        try {
                            Lite.sendCallNotification();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // The entry this user waits in. Both names start as this user's own, and
                        // Status 100 marks it open. A client claiming it through connectUser
                        // writes its own name to incoming and then sets Status to 200.
                        HashMap<String, Object> myhostData = new HashMap<>();
                        myhostData.put("incoming", username);
                        myhostData.put("createdBy", username);
                        myhostData.put("isAvailable", true);
                        myhostData.put("Status", 100);

                        database.getReference().child(getString(R.string.connection_table_name)).child(username).setValue(myhostData).addOnSuccessListener(new OnSuccessListener<Void>() {
                            @Override
                            public void onSuccess(Void unused) {

                                // The listener is attached only after the write succeeds. If the
                                // write fails, no listener is attached and the screen waits for
                                // the 60 s timeout.
                                waitingRef = database.getReference().child(getString(R.string.connection_table_name)).child(username);
                                // addValueEventListener reports the current value first, Status
                                // 100, which falls through the check below; only a later change to
                                // 200 passes it.
                                waitingRef.addValueEventListener(queryListener = new ValueEventListener() {
                                    @Override
                                    public void onCancelled(@NotNull DatabaseError databaseError) {

                                    }

                                    @Override
                                    public void onDataChange(@NotNull DataSnapshot snapshot) {
                                        if (snapshot.child("Status").exists()) {
                                            int status = snapshot.child("Status").getValue(Integer.class);
                                            if (status == 200) {
                                                if (isOkay) {
                                                    return;
                                                }
                                                isOkay = true;
                                                is_connected = true;
                                                // Here incoming holds the claiming client's name, so
                                                // it is sent both as incoming and as friend_id,
                                                // while createdBy is still this user.
                                                Intent intent = new Intent(OldConnectingActivity.this, ZegoVideoCallActivity.class);
                                                String incoming = snapshot.child("incoming").getValue(String.class);
                                                String createdBy = snapshot.child("createdBy").getValue(String.class);
                                                intent.putExtra("username", username);
                                                intent.putExtra("incoming", incoming);
                                                intent.putExtra("source", source);
                                                intent.putExtra("criteria", criteria+"");
                                                intent.putExtra("friend_id", incoming);
                                                intent.putExtra("my_id", user_id);
                                                // The elapsed chronometer text, for example "01:23",
                                                // is passed through Lite.roundTimeToFiveMinutes
                                                // before being sent.
                                                intent.putExtra("duration", Lite.roundTimeToFiveMinutes(timer.getText().toString()));
                                                intent.putExtra("createdBy", createdBy);
                                                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                                startActivity(intent);
                                                // finish leads to onDestroy, which detaches this
                                                // listener. is_connected is already true by then, so
                                                // the claimed entry is not deleted.
                                                finish();
                                            }
                                        }
                                    }
                                });

                            }
                        });

                    }
                } else {
                    try {
                        connectUser(childSnap, username);
                    } catch (Exception e) {

                    }
                }

            }
        });
    }

    /**
     * Same flow as checkUserPrviousHistory, but it uses the chat connection table and a chat
     * notification, and it ends in connectUserChat or ChatActivity.
     */
    private void checkUserPrviousHistoryChat(DataSnapshot childSnap, String username) {
        database.getReference().child("profiles").child(username).child("connectedUser").child("" + childSnap.getKey()).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onCancelled(DatabaseError databaseError) {
                try {
                    connectUserChat(childSnap, username);
                } catch (Exception e) {
                }
            }

            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                if (dataSnapshot.exists()) {
                    String date = "";
                    boolean isAvailable = false;
                    try {
                        date = dataSnapshot.child("c").getValue(String.class);
                        isAvailable = checkuserAvailablity(date);
                    } catch (Exception e) {
                        date = dataSnapshot.child("date").getValue(String.class);
                        isAvailable = checkuserAvailablity(date);
                    }
                    if (isAvailable) {
                        isOkay = true;
                        try {
                            connectUserChat(childSnap, username);
                        } catch (Exception e) {

                        }
                    } else {
                        try {
                            Lite.sendChatNotification();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        HashMap<String, Object> myhostData = new HashMap<>();
                        myhostData.put("incoming", username);
                        myhostData.put("createdBy", username);
                        myhostData.put("isAvailable", true);
                        myhostData.put("Status", 100);
                        database.getReference().child(getString(R.string.connection_chat_table_name)).child(username).setValue(myhostData).addOnSuccessListener(new OnSuccessListener<Void>() {
                            @Override
                            public void onSuccess(Void unused) {
                                waitingRef = database.getReference().child(getString(R.string.connection_chat_table_name)).child(username);
                                // Same one-shot guard as the video listener: the first Status 200
                                // seen while isOkay is false opens ChatActivity, and any later
                                // update is ignored.
                                waitingRef.addValueEventListener(queryListener = new ValueEventListener() {
                                    @Override
                                    public void onCancelled(@NotNull DatabaseError databaseError) {

                                    }

                                    @Override
                                    public void onDataChange(@NotNull DataSnapshot snapshot) {
                                        if (snapshot.child("Status").exists()) {
                                            int status = snapshot.child("Status").getValue(Integer.class);
                                            if (status == 200) {
                                                if (isOkay) {
                                                    return;
                                                }
                                                isOkay = true;
                                                is_connected = true;
                                                String incoming = snapshot.child("incoming").getValue(String.class);
                                                String createdBy = snapshot.child("createdBy").getValue(String.class);
                                                Intent intent = new Intent(OldConnectingActivity.this, ChatActivity.class);
                                                intent.putExtra("username", username);
                                                intent.putExtra("incoming", incoming);
                                                intent.putExtra("source", source);
                                                intent.putExtra("criteria", criteria+"");
                                                intent.putExtra("friend_id", incoming);
                                                intent.putExtra("my_id", user_id);
                                                intent.putExtra("duration", Lite.roundTimeToFiveMinutes(timer.getText().toString()));
                                                intent.putExtra("createdBy", createdBy);
                                                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                                startActivity(intent);
                                                finish();
                                            }
                                        }
                                    }
                                });
                            }
                        });

                    }
                } else {
                    try {
                        connectUserChat(childSnap, username);
                    } catch (Exception e) {

                    }
                }

            }
        });
    }

    /**
     * Treats date as epoch milliseconds and counts whole days since then, truncated, against
     * connection_repeat_duration. For example, a record from 36 hours ago gives 1 day: with a
     * stored limit of 2 the pair is not available, and with 1 it is. A null or non-numeric date
     * throws NumberFormatException to the caller.
     */
    private boolean checkuserAvailablity(String date) {
        Timestamp oldTimestamp = new Timestamp(Long.parseLong(date));
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());  // sets calendar to the current date
        long currentTime = calendar.getTimeInMillis();
        Timestamp currentTimestamp = new Timestamp(currentTime);
        long diff = currentTimestamp.getTime() - oldTimestamp.getTime();
        long durationInDays = TimeUnit.MILLISECONDS.toDays(diff);
        SharedPreferences preferences = getSharedPreferences("lite-shared-pref", Context.MODE_PRIVATE);
        // With no stored value, or one stored as another type (the ClassCastException path), the
        // limit stays 0. Then any record whose day count is zero or more passes, including one
        // from a minute ago.
        long repeatDuration = 0;
        try {
            repeatDuration = preferences.getLong("connection_repeat_duration", 0);
        } catch (ClassCastException e) {

        }
        if (durationInDays >= repeatDuration) {
            return true;
        }
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_connecting);
        close_btn = findViewById(R.id.close_btn);
        timer = findViewById(R.id.timer);
        circularImageView = findViewById(R.id.profile);
        is_connected = false;
        database = FirebaseDatabase.getInstance();
        // Each extra is read only when present, so a missing extra keeps the field default: an
        // empty string, or "video" for action_type.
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
            // Any exception from starting the load is swallowed, so the screen still opens.
            Picasso.get().load(main_image_url).into(circularImageView);
        } catch (Exception e) {
        }
        // Shows a random entry of Lite.strangerImageUrls and reposts itself after 2000 ms. It is
        // started by onResume, not here, and keeps running until onDestroy clears the handler.
        runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    int index = Lite.getRandomIndex(Lite.strangerImageUrls);
                    Picasso.get().load(Lite.strangerImageUrls.get(index)).into(circularImageView);
                } catch (Exception e) {
                }
                handler.postDelayed(runnable, 2000);
            }
        };
        Lite.pendingText = user_id;
        // The close button asks the same question as the back key, but builds its own anonymous
        // listeners instead of using OldConnectingDialogClickListener.
        close_btn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                AlertDialog.Builder builder = new AlertDialog.Builder(OldConnectingActivity.this);
                builder.setCancelable(false);
                builder.setMessage("Are you sure you want to Stop Finding?");
                builder.setPositiveButton("Yes",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // Action for 'Yes' Button
                                if (action_type.equals("video")) {
                                    Lite.logEventName(OldConnectingActivity.this, "friend_search_stop");
                                } else {
                                    Lite.logEventName(OldConnectingActivity.this, "friend_chat_search_stop");
                                }

                                // finish runs before dialog.cancel, so the dialog is dismissed as
                                // the activity closes.
                                finish();
                                dialog.cancel();

                            }
                        });
                builder.setNegativeButton("No ",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // Action for 'NO' Button
                                dialog.cancel();
                            }
                        });
                builder.show();

            }
        });
        // Schedules the first 60 s not-found timeout; the chronometer itself is started in
        // onResume.
        startTimer();
        // ClearAppService is started each time this screen is created.
        startService(new Intent(this, ClearAppService.class));

        // Only the exact string "video" takes this branch. The level argument 3 is passed as is.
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

    private void connectToUSer(int level) {
        Log.d("part1", "connectionstart");
    }

    private void connectToUSerChat(int level) {
        Log.d("part1", "chat_connectionstart");
    }

    /**
     * Claims the candidate's entry in the video connection table by writing this user's name to
     * incoming and then setting Status to 200, which is what the candidate's wait listener reacts
     * to. incoming and createdBy are then read from the snapshot taken before these writes, so
     * friend_id is the candidate's createdBy.
     */
    private void connectUser(DataSnapshot childSnap, String username) {
        Log.d("step0", "true");
        // The two writes are separate, so a listener on the candidate's entry may see the new
        // incoming before Status changes. The listener acts only once Status reads 200.
        database.getReference().child(getString(R.string.connection_table_name)).child(childSnap.getKey()).child("incoming").setValue(username);
        database.getReference().child(getString(R.string.connection_table_name)).child(childSnap.getKey()).child("Status").setValue(200);
        // Set before finish, so onDestroy skips deleting this user's entries.
        is_connected = true;

        Intent intent = new Intent(this, ZegoVideoCallActivity.class);

        String incoming = childSnap.child("incoming").getValue(String.class);
        String createdBy = childSnap.child("createdBy").getValue(String.class);
        intent.putExtra("username", username);
        intent.putExtra("incoming", incoming);
        intent.putExtra("createdBy", createdBy);
        intent.putExtra("source", source);
        intent.putExtra("criteria", criteria+"");
        intent.putExtra("friend_id", createdBy);
        intent.putExtra("my_id", user_id);
        intent.putExtra("duration", Lite.roundTimeToFiveMinutes(timer.getText().toString()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(intent);
        finish();
    }

    /**
     * Claims a chat entry like connectUser does. It also stores this user's display name under
     * connected_username: the "user_name" preference, or "Stranger" when that is unset.
     */
    private void connectUserChat(DataSnapshot childSnap, String username) {
        Log.d("step0", "true");
        database.getReference().child(getString(R.string.connection_chat_table_name)).child(childSnap.getKey()).child("incoming").setValue(username);
        database.getReference().child(getString(R.string.connection_chat_table_name)).child(childSnap.getKey()).child("Status").setValue(200);
        database.getReference().child(getString(R.string.connection_chat_table_name)).child(childSnap.getKey()).child("connected_username").setValue(getSharedPreferences("lite-shared-pref", Context.MODE_PRIVATE).getString("user_name", "Stranger"));

        is_connected = true;

        String incoming = childSnap.child("incoming").getValue(String.class);
        String createdBy = childSnap.child("createdBy").getValue(String.class);
        // "Stranger" is kept only if reading userInfo/name throws before the assignment. A missing
        // name is read as null and passed on as the user_name extra.
        String userName = "Stranger";
        try{
            userName = childSnap.child("userInfo").child("name").getValue(String.class);
            Log.d("my_frnd_name",userName);
        }catch (Exception e){

        }

        Intent intent = new Intent(this, ChatActivity.class);
        intent.putExtra("user_name", userName);
        intent.putExtra("username", username);
        intent.putExtra("incoming", incoming);
        intent.putExtra("duration", Lite.roundTimeToFiveMinutes(timer.getText().toString()));
        intent.putExtra("createdBy", createdBy);
        intent.putExtra("criteria", criteria+"");
        intent.putExtra("source", source);
        intent.putExtra("friend_id", createdBy);
        intent.putExtra("my_id", user_id);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(intent);
        finish();
    }


    /**
     * start() leaves the chronometer's base untouched, so each resume continues the same count
     * instead of starting from zero.
     */
    private void countDown() {
        timer.start();
    }



    /**
     * Called from onDestroy. If no wait entry was ever posted, both fields are null and nothing is
     * removed.
     */
    private void removeSearching() {
        // The listener that waits on this user's own entry is the one kept in queryListener.
        if (queryListener != null) {
            waitingRef.removeEventListener(queryListener);
        }
    }

    /**
     * These static forms let a separate click listener class reach this activity. Each one
     * forwards to the private instance method of the same name.
     */
    public static void cancelDialog(DialogInterface dialog, int which) {
        dialog.cancel();
    }

    public static void onStopFindingConfirmed(OldConnectingActivity oldConnectingActivity, DialogInterface dialog, int id) {
        oldConnectingActivity.onStopFindingConfirmed(dialog, id);
    }

    public static void onRetrySearchConfirmed(OldConnectingActivity oldConnectingActivity, DialogInterface dialog, int id) {
        oldConnectingActivity.onRetrySearchConfirmed(dialog, id);
    }

    public static void onNotFoundExitConfirmed(OldConnectingActivity oldConnectingActivity, DialogInterface dialog, int id) {
        oldConnectingActivity.onNotFoundExitConfirmed(dialog, id);
    }

    /**
     * Ends the search. Because is_connected is still false, onDestroy then deletes this user's
     * entries.
     */
    private void onNotFoundExitConfirmed(DialogInterface dialog, int id) {
        OldConnectingActivity.this.finish();
        dialog.cancel();
    }

    /**
     * Posts one more 60 s timeout. The chronometer, and any wait entry and listener, stay as they
     * are, so waiting simply continues.
     */
    private void onRetrySearchConfirmed(DialogInterface dialog, int id) {
        startTimer();
        dialog.cancel();
    }

    /**
     * Does the same as the close button's Yes action, but cancels the dialog before finishing.
     */
    private void onStopFindingConfirmed(DialogInterface dialog, int id) {
        if (action_type.equals("video")) {
            Lite.logEventName(this, "friend_search_stop");
        } else {
            Lite.logEventName(this, "friend_chat_search_stop");
        }
        dialog.cancel();
        finish();
    }

    private void notfoundDailog() {
        // onDestroy cancels the 60 s timer; a screen that is already finishing ends here.
        if (isFinishing() || isDestroyed()) return;
        // The not-found event is logged with the search source before the dialog appears.
        if (action_type.equals("video")) {
            Lite.logAnalyticsParam(this, "source", source, "friend_not_found");
        } else {
            Lite.logAnalyticsParam(this, "source", source, "friend_chat_not_found");
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setMessage("Sorry, no one is available right now.");
        // The dialog cannot be cancelled, so it closes only through one of its two buttons, which
        // pass codes 0 and 1 to the same listener class.
        builder.setPositiveButton("Ok",
                new OldConnectingDialogClickListener(this, 0));
        builder.setNegativeButton("Retry ",
                new OldConnectingDialogClickListener(this, 1));
        builder.show();
    }

    /**
     * One-shot: each call posts a new delayed runnable, so every retry adds one more timeout, and
     * onDestroy drops them all together. Exceptions from showing the dialog are swallowed.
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
     * Does not call super.onBackPressed, so the back key only opens this confirmation and never
     * closes the screen directly.
     */
    @Override
    public void onBackPressed() {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setCancelable(false);
            builder.setMessage("Are you sure you want to Stop Finding?");
            builder.setPositiveButton("Yes",new OldConnectingDialogClickListener(this, 2));
            builder.setNegativeButton("No ",new DialogCancelClickListener(6));


            builder.show();
        }catch (Exception e){

        }

    }

    /**
     * Teardown stops the chronometer and detaches the wait listener, then drops all handler
     * callbacks so neither the rotation nor a timeout fires on a destroyed screen.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        timer.stop();
        removeSearching();
        try {
            // Removes the image rotation and the 60 s timeout, which both run on handler.
            handler.removeCallbacksAndMessages(null);

        } catch (Exception e) {

        }

        // If no match was made, the node keyed by user_id is removed from both the video table and
        // the chat table, whichever was used. Each removal has its own try, so one failure does
        // not skip the other.
        try {
            if (!is_connected) {
                FirebaseDatabase.getInstance().getReference().child(getString(R.string.connection_table_name)).child(user_id).setValue(null);

            }
        } catch (Exception e) {

        }
        try {
            if (!is_connected) {
                FirebaseDatabase.getInstance().getReference().child(getString(R.string.connection_chat_table_name)).child(user_id).setValue(null);

            }
        } catch (Exception e) {

        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Each resume restarts the chronometer and restarts the image rotation.
        countDown();
        // The runnable reposts itself, so removing any pending copy first keeps a single rotation
        // loop after repeated resumes.
        handler.removeCallbacks(runnable);
        handler.post(runnable);
    }

}
