/*
 * Hosts one video call tied to a meeting record in Firebase Realtime Database, keyed by the
 * createdBy intent extra. onCreate reads the extras, starts the call timer and preloads an AdMob
 * or AppLovin interstitial, and onResume watches that record's children. A call ends when the user
 * confirms exit from the back dialog, taps the two-step next control, or a child of the record is
 * removed. Each of these paths stops the timer, logs the duration and calls checkadShow, which may
 * show an ad before opening ConnectingActivity or finishing. onDestroy deletes the record when its
 * status is 1 and detaches the listener.
 */
package com.norroro.social.network.allinone.strangerscalling.activites;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.facebook.appevents.m_2;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.norroro.social.network.allinone.Lite;
import com.norroro.social.network.allinone.strangerscalling.ClearAppService;

import facebook.lite.facebook.messenger.social.R;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;

/**
 * video chat activity
 */
public class ZegoVideoCallActivity extends AppCompatActivity {
    ImageView nextBtn;
    Chronometer timer;
    private String roomID;
    private String userID;
    private String userName;
    /**
     * Chooses where the user goes once the call ends: true opens ConnectingActivity for a new
     * match, false only finishes.
     */
    boolean is_find_next=false;
    boolean isPremiumMember=false;
    boolean isRunning=false;
    boolean pageExit=false;
    DatabaseReference firebaseRef;
    ChildEventListener meetingListener;
    /**
     * Key of the meeting record under the connection table; both the listener and the deletion use
     * it.
     */
    String createdBy;
    int ad_freq=0;
    /**
     * Set by every path that ends the call. findNewFrriend and onChildRemoved check it first, so a
     * call is ended only once.
     */
    boolean is_closed=false;
    String source="";
    String criteria="";
    Button nextSureButton;
    String duration_for_connecting="";
    boolean is_firebase_exits=false;

    MaxInterstitialAd maxInterstitialAd;
    InterstitialAd adMobInterstitialAd;
    String friendsUsername="";
    String my_uid="";
    String android_id="";




    /**
     * Reads the meeting record once and deletes it only when its status child is 1. A missing
     * status gives null, whose text fails parseInt and lands in the empty catch, so the record
     * stays.
     */
    private void removeMetting(){
        firebaseRef.child(createdBy).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
               try {
                   if (snapshot.exists()) {
                       //check if status equals to 1 before removing
                       int status = Integer.parseInt(snapshot.child("status").getValue(Integer.class)+"");
                       if (status == 1) {
                           firebaseRef.child(createdBy).setValue(null);

                       }
                   }
               }catch (Exception e){}
            }
            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }
    public void addCallFragment() {
    }
    /**
     * Detaches the child listener that onResume added to the same createdBy record, so removals
     * stop reaching a destroyed activity; any exception is discarded.
     */
    private void clearrefernces(){
        try{
            if(firebaseRef!=null) {
                firebaseRef.child(createdBy).removeEventListener(meetingListener);
            }
        }catch (Exception e){}
    }
    /**
     * Called at the end of onCreate, so the next button and timer appear and counting starts as
     * soon as the screen is built.
     */
    private void buttonsVisible(){
        nextBtn.setVisibility(View.VISIBLE);
        timer.setVisibility(View.VISIBLE);
        countDown();
    }
    private  void countDown(){
        isRunning=true;
        timer.start();

    }
    @Override
    public void onBackPressed() {

       AlertDialog.Builder alert=new AlertDialog.Builder(this);
       // Not cancelable, so the dialog closes only through Yes or No and never by a back press or
       // an outside tap.
       alert.setCancelable(false);
       alert.setMessage("Are you sure you want to Exit?");
       alert.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
           @Override
           public void onClick(DialogInterface dialogInterface, int which) {
               onExitConfirmed(dialogInterface, which);
           }
       });
        alert.setNegativeButton("No ", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                onExitCancelled(dialogInterface,which);
            }
        });
        // Any exception from show is ignored; the back press then does nothing and the activity
        // stays open.
        try{
            alert.show();
        }catch (Exception e){}




    }

    // entry points used by the shared dialog click listeners
    public static void handleExitConfirmed(ZegoVideoCallActivity activity, DialogInterface dialogInterface, int which){
        // Reached from the default branch of DialogConfirmClickListener, that is any kind other
        // than 0 to 5.
        activity.onExitConfirmed(dialogInterface, which);
    }

    public static void handleExitCancelled(DialogInterface dialogInterface, int which){
        // Reached from DialogCancelClickListener for any kind outside 0 to 7; it only closes the
        // dialog.
        onExitCancelled(dialogInterface, which);
    }

    private void onExitConfirmed(DialogInterface dialogInterface,int which){
        try {
            // Duration is the chronometer's displayed text passed through
            // Lite.roundTimeToFiveMinutes; a logging failure is swallowed so the exit still goes
            // ahead.
            Lite.logAnalyticsEvent(ZegoVideoCallActivity.this
                    , "source"
                    , "duration",
                    source,
                    Lite.roundTimeToFiveMinutes(timer.getText().toString()),
                    "friend_call_end");
        }catch (Exception e){}
        // With is_find_next false, checkadShow only finishes the activity, after an ad if one is
        // due, and never starts a new search.
        is_find_next = false;
        isRunning = false;
        is_closed = true;
        timer.stop();
        // The dialog is closed before checkadShow, which may finish the activity at once.
        dialogInterface.cancel();

        checkadShow();
    }
    //cancelled
    private static void onExitCancelled(DialogInterface dialogInterface,int which){
      // Static because it touches only the dialog, so handleExitCancelled can call it without an
      // activity instance.
      dialogInterface.cancel();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        pageExit=true;
        try{
            // The record is cleaned up before the listener is detached; a failure here is
            // swallowed so clearrefernces still runs.
            removeMetting();
        }catch (Exception e){}
        clearrefernces();
    }

    private void findNewFrriend(){
        // Also returns when the partner already left or exit was confirmed, so a late tap cannot
        // log twice or start a second ConnectingActivity.
        if(is_closed) return;
        is_closed = true;
        isRunning = false;
        timer.stop();
        try {
            Lite.logAnalyticsEvent(ZegoVideoCallActivity.this
                    , "source"
                    , "duration",
                    source,
                    Lite.roundTimeToFiveMinutes(timer.getText().toString()),
                    "friend_call_end");
        }catch (Exception e){}
        // Set after logging so checkadShow routes to a new match instead of only finishing.
        is_find_next=true;
        checkadShow();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zego_video_call);
        // ANDROID_ID is later sent as both the id and user_id extras when a new search starts.
        android_id = Settings.Secure.getString(ZegoVideoCallActivity.this.getContentResolver(),
                Settings.Secure.ANDROID_ID);
        // Meeting records live under the table named by the connection_table_name string, and
        // createdBy picks one record below it.
        firebaseRef= FirebaseDatabase.getInstance().getReference().child(getString(R.string.connection_table_name));
        timer = findViewById(R.id.timer);
        nextBtn = findViewById(R.id.next_btn);
        nextSureButton=findViewById(R.id.next_sure_button);
        // Must run before Lite.pendingText and onResume read createdBy; if the intent lacks that
        // extra, createdBy stays null.
        getIntentValue();// call activity intent to getting the intent value
        Lite.pendingText = createdBy;

        startService(new Intent(this, ClearAppService.class));

        SharedPreferences prefs = ZegoVideoCallActivity.this.getSharedPreferences("lite-shared-pref", Context.MODE_PRIVATE);
        // isPurchased is read once. When it is true neither loader creates an ad, so checkadShow
        // always takes its no-ad path.
        isPremiumMember=prefs.getBoolean("isPurchased",false);

        // ad_freq is the minimum call length in seconds before an end-of-call ad is shown. Zero or
        // less skips preloading and leaves both ad fields null.
        ad_freq= m_2.q(ZegoVideoCallActivity.this,"call_end_ad_frequency");
        if(ad_freq>0){
            // checkadShow reads the same admob_enable flag again to decide which ad field to look
            // at.
            if( m_2.m(ZegoVideoCallActivity.this,"admob_enable")){
                loadAdMobCallinterstitialAd();
            }else {
                loadCallinterstitialAd();
            }
        }
        nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Two-step next: the first tap swaps in nextSureButton, and only a tap on that
                // within 5000 ms ends the call.
                nextBtn.setVisibility(View.GONE);
                nextSureButton.setVisibility(View.VISIBLE);

                Handler uiHandler = new Handler(Looper.getMainLooper());
                uiHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        nextBtn.setVisibility(View.VISIBLE);
                        nextSureButton.setVisibility(View.GONE);

                    }
                },5000);
            }
        });
        nextSureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                findNewFrriend();
            }
        });


        addCallFragment();
        buttonsVisible();
    }

    private void loadCallinterstitialAd(){
        if(isPremiumMember==false){
            // The AppLovin listener holds all post-ad navigation, because checkadShow only calls
            // showAd and returns.
            maxInterstitialAd = new MaxInterstitialAd( getString(R.string.applovin_video_found_interstitialAd),this);
            maxInterstitialAd.setListener(new MaxAdListener() {
                @Override
                public void onAdLoaded(MaxAd ad) {}
                @Override
                public void onAdDisplayed(MaxAd ad) {}
                @Override
                public void onAdHidden(MaxAd ad) {
                    // After the ad closes, true opens ConnectingActivity for a video match with
                    // source move_next, and false only finishes.
                    if(is_find_next){
                        Intent intent=new Intent(ZegoVideoCallActivity.this,ConnectingActivity.class);
                        intent.putExtra("id",android_id);
                        intent.putExtra("profile","");
                        intent.putExtra("action_type","video");
                        intent.putExtra("source","move_next");
                        intent.putExtra("user_id",android_id);
                        startActivity(intent);
                        finish();
                    }else {
                        finish();
                    }
                }
                @Override
                public void onAdClicked(MaxAd ad) {}
                @Override
                public void onAdLoadFailed(String adUnitId, MaxError error) {


                }
                @Override
                public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                    // If the ad cannot be displayed, the user still moves on through the same path
                    // as a closed ad.
                    onAdHidden(ad);
                }
            });
            maxInterstitialAd.loadAd();
        }
    }
    private void loadAdMobCallinterstitialAd(){
        if(isPremiumMember==false){
            AdRequest adRequest = new AdRequest.Builder().build();
            // A usable ad is stored only on a successful load, so checkadShow treats a null field
            // as no ad ready.
            InterstitialAd.load(ZegoVideoCallActivity.this,getResources().getString(R.string.Interstitial_call_end), adRequest,
                    new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            // Handle the error
                            adMobInterstitialAd = null;
                        }
                        @Override
                        public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                            super.onAdLoaded(interstitialAd);
                            adMobInterstitialAd = interstitialAd;
                            adMobInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    // Same routing as the AppLovin listener: a new video search
                                    // when is_find_next is true, otherwise a plain finish.
                                    if(is_find_next){
                                        Intent intent=new Intent(ZegoVideoCallActivity.this,ConnectingActivity.class);
                                        intent.putExtra("id",android_id);
                                        intent.putExtra("profile","");
                                        intent.putExtra("action_type","video");
                                        intent.putExtra("source","move_next");
                                        intent.putExtra("user_id",android_id);
                                        startActivity(intent);
                                        finish();
                                    }else {
                                        finish();
                                    }
                                }
                                @Override
                                public void onAdFailedToShowFullScreenContent(AdError adError) {
                                    // Code to be executed when the ad failed to show full screen content
                                    Log.d("TAG", "The ad failed to show.");
                                    // A failed show goes down the dismissal path, so the call
                                    // still closes or moves on.
                                    onAdDismissedFullScreenContent();
                                }
                                @Override
                                public void onAdShowedFullScreenContent() {
                                    // drop the cached reference once the ad is shown
                                    adMobInterstitialAd = null;
                                    Log.d("TAG", "The ad was shown.");
                                }
                            });
                        }
                    });
        }
    }
    /**
     * Call length is elapsed milliseconds since the chronometer base divided by 1000, truncated,
     * then made non-negative. With ad_freq 30, a 45.8 s call gives 45, which is at least 30, so a
     * ready ad is shown and its callback navigates; a 20 s call skips the ad. With ad_freq 0
     * nothing was loaded, so every call reaches a no-ad branch.
     */
    private void checkadShow(){
        long timer_val=timer.getBase();
        long sec=(SystemClock.elapsedRealtime()-timer_val)/1000;
        int actual_time=(int) sec;
        actual_time=Math.abs(actual_time);
        if(actual_time>=ad_freq) {
            if( m_2.m(ZegoVideoCallActivity.this,"admob_enable")){
                // Whenever no ad is ready, each branch navigates at once with the same extras the
                // ad callbacks use, so every route ends with ConnectingActivity plus finish, or
                // finish alone.
                if (adMobInterstitialAd != null) {
                    adMobInterstitialAd.show(ZegoVideoCallActivity.this);
                } else {
                    if(is_find_next){
                        Intent intent=new Intent(this,ConnectingActivity.class);
                        intent.putExtra("id",android_id);
                        intent.putExtra("profile","");
                        intent.putExtra("action_type","video");
                        intent.putExtra("source","move_next");
                        intent.putExtra("user_id",android_id);
                        startActivity(intent);
                        finish();
                    }else {
                        finish();
                    }
                }
            }else {
                    // Null when preloading was skipped because ad_freq was zero or less or the
                    // user is premium; not ready while loading or after a failed load.
                    if(maxInterstitialAd!=null) {
                        if (maxInterstitialAd.isReady()) {
                            maxInterstitialAd.showAd();
                        } else {
                            if (is_find_next) {
                                Intent intent = new Intent(this, ConnectingActivity.class);
                                intent.putExtra("id",android_id);
                                intent.putExtra("profile","");
                                intent.putExtra("action_type","video");
                                intent.putExtra("source","move_next");
                                intent.putExtra("user_id",android_id);
                                startActivity(intent);
                                finish();
                            } else {
                                finish();
                            }
                        }
                    }else {
                        if(is_find_next){
                            Intent intent=new Intent(this,ConnectingActivity.class);
                            intent.putExtra("id",android_id);
                            intent.putExtra("profile","");
                            intent.putExtra("action_type","video");
                            intent.putExtra("source","move_next");
                            intent.putExtra("user_id",android_id);
                            startActivity(intent);
                            finish();
                        }else {
                            finish();
                        }
                    }
            }
        }else {
            if(is_find_next){
                Intent intent=new Intent(this,ConnectingActivity.class);
                intent.putExtra("id",android_id);
                intent.putExtra("profile","");
                intent.putExtra("action_type","video");
                intent.putExtra("source","move_next");
                intent.putExtra("user_id",android_id);
                startActivity(intent);

                finish();
            }else {
                finish();
            }
        }
    }

    private void getIntentValue(){
        // Each field is set only when its extra is present, so source keeps its empty default
        // while createdBy, userID, userName and roomID stay null.
        if(getIntent().hasExtra("createdBy"))
            createdBy=getIntent().getStringExtra("createdBy");
        if(getIntent().hasExtra("friend_id"))
            userID=getIntent().getStringExtra("friend_id");
        if(getIntent().hasExtra("username"))
            userName=getIntent().getStringExtra("username");
        if(getIntent().hasExtra("room_id"))
            roomID=getIntent().getStringExtra("room_id");
        if(getIntent().hasExtra("source"))
            source=getIntent().getStringExtra("source");

    }

    @Override
    public void onResume() {
        super.onResume();
       try {
           // The listener is registered only on the first resume, and clearrefernces removes it in
           // onDestroy.
           if (is_firebase_exits==false) {
               // The flag is set before registering, so if anything below throws, registration is
               // not retried on later resumes.
               is_firebase_exits = true;
               // Listening to the record's children rather than the record itself turns any
               // removed child into an end-of-call signal.
               Query query = firebaseRef.child(createdBy);
               meetingListener = new ChildEventListener() {
                   @Override
                   public void onChildAdded(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {

                   }

                   @Override
                   public void onChildChanged(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {

                   }

                   @Override
                   public void onChildRemoved(@NonNull DataSnapshot snapshot) {
                       // Ignores removals once the call has ended, and stops a deleted record,
                       // which can drop several children, from navigating more than once.
                       if (is_closed == false) {
                           is_closed = true;
                           isRunning = false;
                           timer.stop();
                           try {
                               Lite.logAnalyticsEvent(ZegoVideoCallActivity.this
                                       , "source"
                                       , "duration",
                                       source,
                                       Lite.roundTimeToFiveMinutes(timer.getText().toString()),
                                       "friend_call_end");
                           }catch (Exception e){}
                           // The partner leaving always leads to a new search, with an ad first if
                           // the call lasted long enough.
                           is_find_next = true;
                           checkadShow();
                           Toast.makeText(ZegoVideoCallActivity.this, "User has left", Toast.LENGTH_SHORT).show();
                       }
                   }

                   @Override
                   public void onChildMoved(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {

                   }

                   @Override
                   public void onCancelled(@NonNull DatabaseError error) {

                   }
               };
               query.addChildEventListener(meetingListener);
           }
       }catch (Exception e){}
    }
}
