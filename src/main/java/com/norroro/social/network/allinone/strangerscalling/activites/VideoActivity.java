/*
 * Runs one matched video call. The call itself happens in a bundled HTML page inside a WebView,
 * and this class drives that page through JavaScript calls such as init, startCall, toggleAudio
 * and endCall. A Firebase Realtime Database node named by createdBy, under the connection table,
 * serves as the shared meeting record. The creating side writes its peer id into connId. The
 * joining side reads the other side's connId and starts the call, and removal of any child of that
 * node ends the call here. The Next, exit-dialog and peer-left paths each stop the timer, set
 * is_closed and funnel into checkadShow, which shows an interstitial or leaves at once;
 * is_find_next decides whether ConnectingActivity is reopened before finish.
 */
package com.norroro.social.network.allinone.strangerscalling.activites;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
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
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.norroro.social.network.allinone.Lite;
import com.norroro.social.network.allinone.strangerscalling.ClearAppService;
import com.norroro.social.network.allinone.strangerscalling.model.ConnectedUser;
import com.norroro.social.network.allinone.strangerscalling.model.InterfaceJava;

import facebook.lite.facebook.messenger.social.R;

import java.util.UUID;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

public class VideoActivity extends AppCompatActivity {
    LinearLayout belowButtonContainer;
    RelativeLayout connectingImage;
    ImageView micOff, cameraOff, flipCamera, speackerOn, nextBtn, closeBtn, close_main_btn;
    Chronometer timer;
    Button nextSureButton;
    WebView webView;

    RelativeLayout animated_screen;
    ProgressBar imageviewprogress;
    TextView testfor_connection;

    MaxInterstitialAd maxInterstitialAd;

    InterstitialAd adMobInterstitialAd;

    /**
     * Random peer id, regenerated by initializePeer each time the page finishes loading and passed
     * to the page's init function.
     */
    String uniqueId = "";
    String username = "";
    /**
     * Key of the meeting node under the connection table. It is set only from the createdBy extra,
     * and every listener and delete on the meeting goes through firebaseRef.child(createdBy).
     */
    String createdBy;
    String friend_id = "";
    String my_uid = "";
    DatabaseReference firebaseRef;
    ChildEventListener meetingListener;
    DatabaseReference connIdRef;
    ValueEventListener connIdListener;
    String friendsUsername = "";
    /**
     * Guards onResume so the meeting listener is attached once, even though onResume runs on every
     * return to the foreground.
     */
    boolean is_firebase_exits = false;
    String source = "";
    String criteria = "";
    String duration_for_connecting = "";
    /**
     * Set only by onPeerConnected; sendCallRequest stops with a toast while this is false.
     */
    boolean isPeerConnected = false;
    /**
     * One-shot end flag shared by findNewFrriend, confirmExit and the peer-left listener, so
     * end-of-call handling runs once; the delayed reveal in initView also checks it.
     */
    boolean is_closed = false;
    boolean isAudio = true;
    boolean isVideo = true;
    boolean isFlip = false;
    boolean isSpeaker = false;
    boolean isRunning = false;
    /**
     * Set first thing in onDestroy so delayed runnables that check it do nothing after the screen
     * is gone.
     */
    boolean pageExit = false;
    /**
     * Minimum call length in seconds before an interstitial may show; when it is not above zero,
     * onCreate loads no ad at all.
     */
    int ad_freq = 0;
    String android_id = "";
    /**
     * True when the call ends through Next or the peer leaving, false when the user exits; ad
     * callbacks read it later to decide whether to reopen ConnectingActivity.
     */
    boolean is_find_next = false;
    boolean isPremiumMember = false;

    /**
     * Called once, from the delayed reveal in initView; shows the call controls and starts the
     * timer.
     */
    private void buttonsVisible() {
        nextBtn.setVisibility(View.VISIBLE);
        timer.setVisibility(View.VISIBLE);
        belowButtonContainer.setVisibility(View.VISIBLE);
        countDown();

    }

    /**
     * Final step of every end-of-call path. Each branch ends either by showing an ad, whose
     * dismiss or hide callback then navigates, or by navigating right here, so finish is reached
     * in both cases.
     */
    private void checkadShow() {
        // An interstitial is only shown once the call has lasted at least ad_freq seconds
        long second_running = Math.abs((timer.getBase() - SystemClock.elapsedRealtime()) / 1000);
        // With ad_freq at 0 any duration passes, but no ad was loaded in onCreate, so both ad
        // fields are null and the fallback branches navigate directly; the same holds for premium
        // members.
        if (((int) second_running) >= ad_freq) {
            // Reads the same flag onCreate used to pick a loader, so the ad object checked here is
            // the one that was actually loaded.
            boolean is_admob_enable = m_2.m(VideoActivity.this, "admob_enable");
            if (is_admob_enable) {
                if (adMobInterstitialAd != null) {
                    // Navigation for this case happens in onAdDismissedFullScreenContent, not
                    // here.
                    adMobInterstitialAd.show(VideoActivity.this);
                } else {
                    if (is_find_next) {
                        Intent intent = new Intent(VideoActivity.this, ConnectingActivity.class);
                        // Both id and user_id carry this device's ANDROID_ID read in onCreate;
                        // profile is left empty.
                        intent.putExtra("id", android_id);
                        intent.putExtra("profile", "");
                        intent.putExtra("action_type", "video");
                        intent.putExtra("source", "move_next");
                        intent.putExtra("user_id", android_id);
                        startActivity(intent);
                    }
                    finish();
                }
            } else {
                if (maxInterstitialAd != null && maxInterstitialAd.isReady()) {
                    // Navigation for this case happens in the listener's onAdHidden.
                    maxInterstitialAd.showAd();
                } else {
                    if (is_find_next) {
                        Intent intent = new Intent(VideoActivity.this, ConnectingActivity.class);
                        intent.putExtra("id", android_id);
                        intent.putExtra("profile", "");
                        intent.putExtra("action_type", "video");
                        intent.putExtra("source", "move_next");
                        intent.putExtra("user_id", android_id);
                        startActivity(intent);
                    }
                    finish();
                }
            }
        } else {
            if (is_find_next) {
                Intent intent = new Intent(VideoActivity.this, ConnectingActivity.class);
                intent.putExtra("id", android_id);
                intent.putExtra("profile", "");
                intent.putExtra("action_type", "video");
                intent.putExtra("source", "move_next");
                intent.putExtra("user_id", android_id);
                startActivity(intent);
            }
            finish();
        }

    }

    /**
     * Detaches the two persistent listeners. Each is null unless onResume or listenConnId attached
     * it, and createdBy must still name the node the meeting listener was added to.
     */
    private void clearrefernces() {
        if (meetingListener != null)
            firebaseRef.child(createdBy).removeEventListener(meetingListener);
        if (connIdListener != null)
            connIdRef.removeEventListener(connIdListener);
    }

    /**
     * start() leaves the Chronometer base untouched; checkadShow measures call length against that
     * same base.
     */
    private void countDown() {
        isRunning = true;
        timer.start();

    }


    /**
     * Reached only from the confirmed Next button. The is_closed check makes a second tap, or a
     * race with the peer-left listener, a no-op.
     */
    private void findNewFrriend() {
        if (is_closed) return;
        is_closed = true;
        isRunning = false;
        timer.stop();
        try {
            // The timer text is rounded before logging, and any exception is swallowed so a
            // logging failure cannot block navigation.
            Lite.logAnalyticsEvent(VideoActivity.this, "source", "duration", source, Lite.roundTimeToFiveMinutes(timer.getText().toString()), "friend_call_end");

        } catch (Exception ex) {

        }
        // Must be set before checkadShow, because the ad callbacks read it after the ad closes.
        is_find_next = true;
        checkadShow();
    }

    /**
     * Binds the views and runs a timed status script: "Found a match" at once, "Setting up the
     * call" at 3 s, "Connecting you now" at 6 s, then 2 s later (8 s total) the overlay hides, the
     * controls appear and the timer starts.
     */
    private void initView() {
        belowButtonContainer = findViewById(R.id.below_button_container);
        connectingImage = findViewById(R.id.connectingImage);
        micOff = findViewById(R.id.mic_off);
        cameraOff = findViewById(R.id.camera_off);
        flipCamera = findViewById(R.id.flip_camera);
        speackerOn = findViewById(R.id.speacker_on);
        timer = findViewById(R.id.timer);
        nextSureButton = findViewById(R.id.next_sure_button);
        nextBtn = findViewById(R.id.next_btn);
        closeBtn = findViewById(R.id.close_btn);
        webView = findViewById(R.id.webView);
        imageviewprogress = findViewById(R.id.imageviewprogress);
        close_main_btn = findViewById(R.id.close_btn_top);
        animated_screen = findViewById(R.id.animated_screen);
        testfor_connection = findViewById(R.id.testfor_connection);
        Lite.animateText(testfor_connection, "Found a match");
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                Lite.animateText(testfor_connection, "Setting up the call");
            }
        }, 3000);
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                Lite.animateText(testfor_connection, "Connecting you now");
                // A Handler with no looper binds to the current thread's looper, which is the main
                // one because this runs inside a main-looper runnable.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // If the user left or the call ended within the first 8 s, this skips the
                        // database write and the timer start.
                        if (pageExit || is_closed) return;
                        // Writes the same connectedUser path that initializePeer and listenConnId
                        // also write after 5 s; each write replaces the previous timestamp.
                        setUserinuserDB(friend_id);
                        buttonsVisible();
                        connectingImage.setVisibility(View.GONE);
                        animated_screen.setVisibility(View.GONE);
                        testfor_connection.setText("Connecting you now");
                    }
                }, 2000);
            }
        }, 6000);

        close_main_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });


    }

    /**
     * Skipped for premium members. A failed load leaves the field null, and checkadShow then
     * navigates without an ad.
     */
    private void loadAdMobCallinterstitialAd() {
        if (!isPremiumMember) {
            AdRequest adRequest = new AdRequest.Builder().build();
            InterstitialAd.load(this, getResources().getString(R.string.Interstitial_call_end), adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    adMobInterstitialAd = null;
                }

                @Override
                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                    super.onAdLoaded(interstitialAd);
                    adMobInterstitialAd = interstitialAd;
                    interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Called when fullscreen content is dismissed.
                            if (is_find_next) {
                                Intent intent = new Intent(VideoActivity.this, ConnectingActivity.class);
                                intent.putExtra("id", android_id);
                                intent.putExtra("profile", "");
                                intent.putExtra("action_type", "video");
                                intent.putExtra("source", "move_next");
                                intent.putExtra("user_id", android_id);
                                startActivity(intent);
                            }
                            finish();

                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            // Called when fullscreen content failed to show.
                            Log.d("TAG", "The ad failed to show.");
                            // Routes a show failure into the dismiss path, so the user still
                            // leaves the screen.
                            onAdDismissedFullScreenContent();
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // Called when fullscreen content is shown.
                            // Make sure to set your reference to null so you don't
                            // show it a second time.
                            adMobInterstitialAd = null;
                            Log.d("TAG", "The ad was shown.");
                        }
                    });


                }
            });
        }
    }

    /**
     * Creates and starts loading the ad right away for non-premium users; checkadShow later checks
     * isReady before showing it.
     */
    private void loadCallinterstitialAd() {
        if (!isPremiumMember) {
            maxInterstitialAd = new MaxInterstitialAd(getString(R.string.applovin_video_found_interstitialAd), this);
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


                    if (is_find_next) {
                        Intent intent = new Intent(VideoActivity.this, ConnectingActivity.class);
                        intent.putExtra("id", android_id);
                        intent.putExtra("profile", "");
                        intent.putExtra("action_type", "video");
                        intent.putExtra("source", "move_next");
                        intent.putExtra("user_id", android_id);
                        startActivity(intent);
                    }
                    finish();
                }

                @Override
                public void onAdClicked(MaxAd ad) {

                }

                @Override
                public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                    // Routes a display failure into onAdHidden, so navigation still happens.
                    onAdHidden(ad);
                }
            });
            maxInterstitialAd.loadAd();
        }
    }

    /**
     * One-time read of the meeting node that deletes it only when its Status child equals 200. A
     * missing Status comes back null, its unboxing throws, and the catch swallows it, leaving the
     * node in place.
     */
    private void removeMetting() {
        Query query = firebaseRef.child(createdBy);
        query.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                try {
                    if (dataSnapshot.exists()) {
                        int status_id = dataSnapshot.child("Status").getValue(Integer.class);
                        if (status_id == 200) {
                            firebaseRef.child(createdBy).setValue(null);
                        }
                    }
                } catch (Exception ex) {

                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });
    }

    private void setUserinuserDB(String friendId) {
        // Path is profiles/my_uid/connectedUser/friendId, so repeated calls for the same friend
        // overwrite one entry rather than adding new ones.
        DatabaseReference connectedUserRef = FirebaseDatabase.getInstance().getReference().child("profiles").child(my_uid).child("connectedUser").child(friendId);
        // The timestamp is stored as a string; for example, 1700000000000 ms is stored as
        // "1700000000000".
        ConnectedUser connectedUser = new ConnectedUser(friendId, System.currentTimeMillis() + "");
        try {
            connectedUserRef.setValue(connectedUser).addOnCompleteListener(new OnCompleteListener<Void>() {
                @Override
                public void onComplete(@NonNull Task<Void> task) {
                }
            });
        } catch (Exception ex) {
            Log.d("errortocreateuerfrnd", ex.getMessage() + "");
        }
    }

    private void setupWebView() {

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onPermissionRequest(PermissionRequest request) {
                // Grants every resource the page asks for, such as camera and microphone, without
                // prompting the user.
                request.grant(request.getResources());
            }
        });
        webView.getSettings().setJavaScriptEnabled(true);
        // Lets the page play media without a user tap, so the call stream starts on its own.
        webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        // Exposes InterfaceJava to the page's JavaScript under the name Android.
        webView.addJavascriptInterface(new InterfaceJava(this), "Android");
        loadVideoCall();

    }

    /**
     * Returns a new random UUID on every call.
     */
    public String getUniqueId() {
        return UUID.randomUUID().toString();
    }

    /**
     * Posts to the WebView's thread because evaluateJavascript must run on the UI thread, while
     * callers include Firebase and Handler callbacks; the script's result is ignored.
     */
    public void callJavaScriptFunction(final String function) {
        webView.post(new Runnable() {
            @Override
            public void run() {
                webView.evaluateJavascript(function, null);
            }
        });
    }

    /**
     * Called from onPageFinished. When createdBy equals username, ignoring case, this device
     * created the meeting: it publishes its peer id and marks itself unavailable. Otherwise it
     * joins: after 3 s it reads the creator's connId and, if one exists, goes on to
     * sendCallRequest.
     */
    public void initializePeer() {
        uniqueId = getUniqueId();
        Log.d("uniqueId", uniqueId);
        // A UUID contains only hex digits and dashes, so plain double quotes are enough to form a
        // JavaScript string here.
        callJavaScriptFunction("javascript:init(\"" + uniqueId + "\")");
        try {
            if (createdBy.equalsIgnoreCase(username)) {
                if (pageExit) return;
                firebaseRef.child(username).child("connId").setValue(uniqueId);
                firebaseRef.child(username).child("isAvailable").setValue(false);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setUserinuserDB(friend_id);

                    }
                }, 5000);
                DatabaseReference reference = FirebaseDatabase.getInstance().getReference().child("profiles").child(friendsUsername);
                reference.addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onCancelled(@NotNull DatabaseError databaseError) {
                    }

                    @Override
                    public void onDataChange(@NotNull DataSnapshot dataSnapshot) {
                    }
                });
            } else {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The joiner takes createdBy as its friend, so listenConnId later watches
                        // the creator's connId.
                        friendsUsername = createdBy;
                        DatabaseReference reference = FirebaseDatabase.getInstance().getReference().child("profiles").child(friendsUsername);
                        reference.addListenerForSingleValueEvent(new ValueEventListener() {
                            @Override
                            public void onCancelled(@NotNull DatabaseError databaseError) {
                            }

                            @Override
                            public void onDataChange(@NotNull DataSnapshot dataSnapshot) {
                            }
                        });
                        reference = FirebaseDatabase.getInstance().getReference().child(getString(R.string.connection_table_name)).child(friendsUsername).child("connId");
                        reference.addListenerForSingleValueEvent(new ValueEventListener() {
                            @Override
                            public void onCancelled(@NotNull DatabaseError databaseError) {
                            }

                            @Override
                            public void onDataChange(@NotNull DataSnapshot dataSnapshot) {
                                // With no connId yet, nothing more happens on this device, and the
                                // call is not started from this side.
                                if (dataSnapshot.getValue() != null) {
                                    sendCallRequest();
                                }
                            }
                        });
                    }
                }, 3000);
            }
        } catch (Exception ex) {

        }

    }


    /**
     * Keeps listening, so every later change to the friend's connId calls startCall again and
     * schedules another connectedUser write. The listener is stored so clearrefernces can remove
     * it.
     */
    public void listenConnId() {
        connIdRef = firebaseRef.child(friendsUsername).child("connId");
        connIdRef.addValueEventListener(connIdListener = new ValueEventListener() {
            @Override
            public void onCancelled(@NotNull DatabaseError databaseError) {
            }

            @Override
            public void onDataChange(@NotNull DataSnapshot dataSnapshot) {
                if (dataSnapshot.getValue() == null)
                    return;
                String connection_id = dataSnapshot.getValue(String.class);
                Log.d("connection_id", connection_id);
                // JSONObject.quote wraps the id in quotes and escapes quotes and backslashes, so
                // any stored value forms one JavaScript string literal.
                callJavaScriptFunction("javascript:startCall(" + JSONObject.quote(connection_id) + ")");
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setUserinuserDB(friend_id);

                    }
                }, 5000);
            }
        });

    }

    /**
     * Loads the bundled call page; its onPageFinished callback drives initializePeer.
     */
    public void loadVideoCall() {
        webView.loadUrl("file:android_asset/call.html");
        // loadUrl is asynchronous, so setting the client right after it still lets onPageFinished
        // reach this callback.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                initializePeer();
            }
        });

    }

    /**
     * Replaces the default back behaviour with a confirmation dialog. The dialog cannot be
     * cancelled, so only its two buttons close it, and a failure to show it is ignored.
     */
    @Override
    public void onBackPressed() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(VideoActivity.this);
        // Setting Dialog Message
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setMessage("Are you sure you want to Exit?");
        alertDialogBuilder.setPositiveButton("Yes",
                (dialog, which) -> confirmExit(dialog, which));
        alertDialogBuilder.setNegativeButton("No ", (dialog, which) -> dismissExitDialog(dialog, which));
        try {
            alertDialogBuilder.show();
        } catch (Exception ex) {

        }
    }

    /**
     * Closes the dialog only; the call keeps running.
     */
    static void dismissExitDialog(DialogInterface dialog, int which) {
        dialog.cancel();
    }

    /**
     * Static entry point that forwards to the instance confirmExit of the given activity.
     */
    public static void confirmExit(VideoActivity activity, DialogInterface dialog, int which) {
        activity.confirmExit(dialog, which);
    }

    /**
     * Exit path: is_find_next becomes false so the screen just finishes after any ad, and
     * is_closed is set before checkadShow so the peer-left listener cannot start a second exit.
     */
    private void confirmExit(DialogInterface dialog, int which) {
        try {
            Lite.logAnalyticsEvent(VideoActivity.this, "source", "duration", source, Lite.roundTimeToFiveMinutes(timer.getText().toString()), "friend_call_end");
        } catch (Exception ex) {

        }
        is_find_next = false;
        isRunning = false;
        is_closed = true;
        timer.stop();
        dialog.cancel();
        checkadShow();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);
        initView();
        Lite.logAnalyticsParam(VideoActivity.this, "source", Lite.searchType, "friend_connected");
        // Device id used as both id and user_id in the ConnectingActivity intents.
        android_id = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        firebaseRef = FirebaseDatabase.getInstance().getReference().child(getString(R.string.connection_table_name));
        startService(new Intent(this, ClearAppService.class));
        SharedPreferences preferences = getSharedPreferences("lite-shared-pref", Context.MODE_PRIVATE);
        // Premium status comes from shared preferences, and both ad loaders check it before
        // loading anything.
        isPremiumMember = preferences.getBoolean("isPurchased", false);
        ad_freq = m_2.q(VideoActivity.this, "call_end_ad_frequency");
        // Ads are only preloaded when a positive threshold is configured, which matches the
        // ad_freq check in checkadShow.
        if (ad_freq > 0) {
            boolean is_admob_enable = m_2.m(VideoActivity.this, "admob_enable");
            if (is_admob_enable) {
                loadAdMobCallinterstitialAd();
            } else {
                loadCallinterstitialAd();
            }

        }
        // All extras are read inside one try block; any absent extra keeps its field default,
        // which is an empty string, or null for createdBy.
        try {
            if (getIntent().hasExtra("source"))
                source = getIntent().getStringExtra("source");
            if (getIntent().hasExtra("my_id"))
                my_uid = getIntent().getStringExtra("my_id");
            if (getIntent().hasExtra("username"))
                username = getIntent().getStringExtra("username");
            if (getIntent().hasExtra("duration"))
                duration_for_connecting = getIntent().getStringExtra("duration");
            if (getIntent().hasExtra("friend_id"))
                friend_id = getIntent().getStringExtra("friend_id");
            if (getIntent().hasExtra("incoming"))
                friendsUsername = getIntent().getStringExtra("incoming");
            if (getIntent().hasExtra("createdBy"))
                createdBy = getIntent().getStringExtra("createdBy");
            if (getIntent().hasExtra("criteria"))
                criteria = getIntent().getStringExtra("criteria");
            Lite.logFirebaseEvent(VideoActivity.this, "duration", "source", "criteria", duration_for_connecting, source, "" + criteria, "friend_found");

        } catch (Exception ex) {

        }

        Lite.pendingText = createdBy;
        // Must come after the extras are read, because page load leads to initializePeer, which
        // uses createdBy, username and friendsUsername.
        setupWebView();

        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Two-step Next: the first tap swaps in the confirm button for 5 s, and only a tap on it
        // within that window calls findNewFrriend; after 5 s the buttons swap back.
        nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                nextBtn.setVisibility(View.GONE);
                nextSureButton.setVisibility(View.VISIBLE);
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        nextBtn.setVisibility(View.VISIBLE);
                        nextSureButton.setVisibility(View.GONE);
                    }
                }, 5000);
            }
        });
        nextSureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                findNewFrriend();
            }
        });
        micOff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isAudio = !isAudio;
                // The state is sent as the string "true" or "false", not as a boolean.
                callJavaScriptFunction("javascript:toggleAudio(\"" + isAudio + "\")");
                if (isAudio) {
                    micOff.setBackgroundResource(R.drawable.button_circl_bg);
                } else {
                    micOff.setBackgroundResource(R.drawable.button_circle_bg_blue);
                }
            }
        });
        cameraOff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isVideo = !isVideo;
                // Unlike the mic, flip and speaker buttons, this one keeps the same background in
                // both states.
                callJavaScriptFunction("javascript:toggleVideo(\"" + isVideo + "\")");

            }
        });
        flipCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isFlip = !isFlip;
                callJavaScriptFunction("javascript:flipCamera()");
                if (!isFlip) {
                    flipCamera.setBackgroundResource(R.drawable.button_circl_bg);
                } else {
                    flipCamera.setBackgroundResource(R.drawable.button_circle_bg_blue);
                }

            }
        });
        speackerOn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isSpeaker = !isSpeaker;
                ((AudioManager) getSystemService(Context.AUDIO_SERVICE)).setSpeakerphoneOn(isSpeaker);
                if (!isSpeaker) {
                    speackerOn.setBackgroundResource(R.drawable.button_circl_bg);
                } else {
                    speackerOn.setBackgroundResource(R.drawable.button_circle_bg_blue);
                }

            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Set before the cleanup so pending runnables that check it stop.
        pageExit = true;
        try {
            // Deletes the meeting node under the Status rule in removeMetting; errors are
            // swallowed so the rest of the teardown still runs.
            removeMetting();
        } catch (Exception ex) {

        }
        callJavaScriptFunction("javascript:endCall()");
        clearrefernces();
        // Only resets the speakerphone when this screen turned it on.
        if (isSpeaker)
            ((AudioManager) getSystemService(Context.AUDIO_SERVICE)).setSpeakerphoneOn(false);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Tells the page to pause its connection while the screen is in the background; onResume
        // sends the matching "true".
        callJavaScriptFunction("javascript:toggleConnecton(\"false\")");
    }

    public void onPeerConnected() {
        isPeerConnected = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            if (!is_firebase_exits) {
                is_firebase_exits = true;
                Query query = firebaseRef.child(createdBy);
                // Watches the meeting node's children. Deleting the whole node removes each child,
                // so several removals can fire, and is_closed lets only the first one end the
                // call.
                query.addChildEventListener(meetingListener = new ChildEventListener() {
                    @Override
                    public void onChildAdded(@NonNull DataSnapshot dataSnapshot, String s) {

                    }

                    @Override
                    public void onChildChanged(@NonNull DataSnapshot dataSnapshot, String s) {

                    }

                    @Override
                    public void onChildRemoved(@NonNull DataSnapshot dataSnapshot) {
                        // Peer-left path: it mirrors findNewFrriend, going on to the next match,
                        // and adds a toast.
                        if (is_closed == false) {
                            is_closed = true;
                            isRunning = false;
                            timer.stop();
                            try {
                                Lite.logAnalyticsEvent(VideoActivity.this, "source", "duration", source, Lite.roundTimeToFiveMinutes(timer.getText().toString()), "friend_call_end");
                            } catch (Exception ex) {

                            }
                            is_find_next = true;
                            checkadShow();
                            Toast.makeText(VideoActivity.this, "User has left", Toast.LENGTH_SHORT).show();
                        }

                    }

                    @Override
                    public void onChildMoved(@NonNull DataSnapshot dataSnapshot, String s) {

                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError databaseError) {

                    }
                });
            }
            callJavaScriptFunction("javascript:toggleConnecton(\"true\")");
        } catch (Exception ex) {

        }
    }

    /**
     * Stops with a toast unless onPeerConnected has run. In that case the joiner never attaches
     * the connId listener and no call starts.
     */
    public void sendCallRequest() {
        if (!isPeerConnected) {
            Toast.makeText(VideoActivity.this, "You are not connected. Please check your internet.", Toast.LENGTH_SHORT).show();
            return;
        }
        listenConnId();

    }
}
