/*
 * Runs a chat screen where the user sends text or a picked screenshot and gets a coaching reply,
 * with every message kept in a local chat_db table. Every new message goes through sendMessages,
 * which inserts a row; getChatData then reloads the whole table into my_chat_list, the same list
 * the adapter was built with. A request runs ChatRequestTask off the main thread and then a
 * ChatAIStorageRunnable. handleImageSent stores the reply text from ChatRequestTask.reply, deletes
 * any uploaded screenshot from Firebase Storage and, for non-premium users, raises a per-device
 * count in Firestore. On each resume, the purchase flag decides whether an interstitial is loaded
 * for exit and the remaining free messages are shown.
 */
package com.norroro.social.network.allinone.strangerscalling.activites;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import cc.n_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import se.s_2;
import com.facebook.appevents.m_2;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageCommand;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.StorageTaskScheduler;
import com.google.firebase.storage.TaskStarter;
import com.google.firebase.storage.UploadTask;
import com.google.firebase.storage.UploadTaskSnapshot;
import com.norroro.social.network.allinone.Lite;
import com.norroro.social.network.allinone.strangerscalling.AIMessageAdapter;
import com.norroro.social.network.allinone.strangerscalling.model.AIcoach;

import df.i1_2;

import facebook.lite.facebook.messenger.social.R;
import facebook.lite.facebook.messenger.social.activities.PremiumActivity;

import coach.ChatDbHelper;
import coach.ChatRequestTask;

import listeners.ProductClickListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;

import jd.j;
import firestore.snapshot.SnapshotOptions;

import mb.i_2;
import mb.k_2;

import od.h_2;

import pd.o_2;

import sd.p_2;

/**
 * Implements ProductClickListener and passes itself to the adapter as that listener, so message
 * rows can report either a refresh request or a tap that opens the reply-copy popup.
 */
public class ChatAIActivity extends AppCompatActivity implements ProductClickListener {
    ImageView close_btn;
    Button buy_notBtn;
    TextView free_msg_left_tV;
    EditText messageEditText;
    ImageView more_option;
    NestedScrollView scrolviewnested;
    ImageView sendButton;
    RecyclerView recyclerView;
    /**
     * Request code for the image chooser; onActivityResult acts only on results that carry this
     * code.
     */
    private final int PICK_IMAGE_REQUEST = 22;
    FirebaseStorage storage;
    StorageReference storageReference;
    AIMessageAdapter aiMessageAdapter;
    /**
     * This one list instance is handed to the adapter and is only cleared and refilled, never
     * reassigned, so the adapter and the activity keep working on the same messages.
     */
    List<AIcoach> my_chat_list = new ArrayList<>();
    /**
     * Holds this activity as the listener; onCreate sets it before initView builds the adapter,
     * which receives it, so the adapter never gets a null listener.
     */
    ProductClickListener copyRefresh;
    /**
     * Assigned only when an ad finishes loading and cleared again when it is shown or fails to
     * load, so onBackClick shows at most one ad per load.
     */
    InterstitialAd minterstitialAd;
    private FirebaseFirestore db;
    /**
     * Stays "unknown" only until initView replaces it with the device's ANDROID_ID, which then
     * names this device's count document in Firestore.
     */
    String deviceId = "unknown";
    /**
     * Every database use opens a writable database into dbHelper.database and closes openHelper
     * right after, so no connection is held between calls.
     */
    ChatDbHelper dbHelper;
    /**
     * Re-read on every resume; handleImageSent uses it to decide whether the Firestore usage count
     * is raised.
     */
    boolean isPremium = false;

    /**
     * Order matters: dbHelper must exist before getChatData reads the table, and copyRefresh must
     * be set before initView constructs the adapter; initView also has to run before getChatData
     * so the adapter and scroll view exist when the list is filled.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_aiactivity);
        Lite.logEventName(this,"ai_chat_launched");
        dbHelper = new ChatDbHelper(this);
        copyRefresh = this;
        initView();
        getChatData();
        initClick();
        backPressFuction();

    }

    /**
     * Runs the premium check on every resume, so coming back from PremiumActivity after a purchase
     * re-reads the flag straight away.
     */
    @Override
    public void onResume() {
        super.onResume();
        checkPrimeAndProceed();
    }

    /**
     * Routes the system back action through onBackClick, the same path the close button uses, so
     * both exits can show a loaded interstitial before finishing.
     */
    private void backPressFuction() {
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                onBackClick();
            }
        });
    }

    /**
     * Wires the buy button to PremiumActivity, send, the history menu, and a tap on the right-hand
     * drawable of the input box, which opens the image picker.
     */
    private void initClick() {
        buy_notBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent =new Intent(ChatAIActivity.this, PremiumActivity.class);
                startActivity(intent);
            }
        });
        close_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackClick();
            }
        });

        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both values come from the same clock reading; for 172800000 ms this gives 172800
                // seconds and day 2 counted in whole 86400000 ms days, and both are cast to int
                // for the AIcoach constructor.
                long timestampInSeconds = System.currentTimeMillis() / 1000;
                long daysSinceEpoch = System.currentTimeMillis() / 86400000;
                // fromMe 1 marks messages typed by the user; coach replies and the typing
                // placeholder use 0.
                AIcoach sendMsg = new AIcoach(1, messageEditText.getText().toString(), "text", (int) timestampInSeconds, (int) daysSinceEpoch);
                // The message is stored and shown first, so it appears in the list before
                // sendRequestAPI adds the typing placeholder.
                sendMessages(sendMsg);
                // CompletableFuture needs API 24, so on older devices the message is saved but no
                // reply is requested.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    sendRequestAPI(sendMsg,null,false);
                }

            }
        });

        more_option.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupMenu popupMenu = new PopupMenu(v.getContext(), v);

                // The menu item is later matched by its title text, so this string and the one in
                // the click handler must stay identical.
                popupMenu.getMenu().add("Delete History");

                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        if (item.getTitle().equals("Delete History")) {

                            // Handle Delete History
                            DeleteHistoryPopup();
                            return true;
                        }
                        return false;
                    }
                });

                popupMenu.show();

            }
        });



        messageEditText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // getCompoundDrawables returns left, top, right and bottom in that order, so index
                // 2 is the drawable at the right of the box.
                final int DRAWABLE_RIGHT = 2;

                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // The hit zone is the drawable's width plus 50 px of slack from the right
                    // edge; with getRight 1000 and a 60 px drawable, any release at raw x 890 or
                    // more opens the picker.
                    if (event.getRawX() >= (messageEditText.getRight() - messageEditText.getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width() - 50)) {
                        // Handle the click on the drawable
                        SelectImage();
                        return true;
                    }
                }
                return false;
            }
        });
    }

    /**
     * The dialog cannot be dismissed by tapping outside it, so the user has to choose Yes or No.
     */
    private void DeleteHistoryPopup() {
        AlertDialog.Builder builder = new AlertDialog.Builder(ChatAIActivity.this);
        builder.setCancelable(false);
        builder.setMessage("Are you sure you want to Delete Chat History?");
        // Both buttons use helper listener classes built with the code 3; confirmDeleteHistory and
        // cancelDialog below are the static entry points whose signatures fit these handlers.
        builder.setPositiveButton("Yes", new DialogConfirmClickListener(this, 3));
        builder.setNegativeButton("No ", new DialogCancelClickListener(3));
        builder.show();
    }

    private void initView() {
        buy_notBtn = findViewById(R.id.buy_notBtn);
        free_msg_left_tV = findViewById(R.id.free_msg_left_tV);
        close_btn  = findViewById(R.id.close_btn);
        more_option = findViewById(R.id.more_option);
        scrolviewnested = findViewById(R.id.scrolviewnested);
        messageEditText = findViewById(R.id.messageEditText);
        recyclerView = findViewById(R.id.messageRecyclerView);
        sendButton = findViewById(R.id.sendButton);
        storage =  FirebaseStorage.getInstance();
        // Reads the bucket name from the storage instance; an empty name stops the activity with
        // IllegalStateException, because no upload path could be built without it.
        String bucket = storage.d;

        if (TextUtils.isEmpty(bucket)) {
            throw new IllegalStateException(
                    "FirebaseApp was not initialized with a bucket name.");
        }

        // Builds the bucket root as a gs URI with the bucket as authority and path "/", and every
        // screenshot reference in uploadImage is derived from it.
        Uri gsUri = new Uri.Builder().scheme("gs").authority(bucket).path("/").build();
        Preconditions.checkNotNull(gsUri, "uri must not be null");
        Preconditions.checkArgument(TextUtils.isEmpty(bucket) ||
                        gsUri.getAuthority().equalsIgnoreCase(bucket),
                "The supplied bucketname does not match the storage bucket of the current instance.");
        // Root reference kept for the activity's lifetime; uploadImage appends a child path to its
        // storageUri for each upload.
        storageReference = new StorageReference(gsUri, storage);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Built with the shared list and copyRefresh, so later in-place changes to my_chat_list
        // only need notifyDataSetChanged.
        aiMessageAdapter = new AIMessageAdapter(my_chat_list, this, copyRefresh);
        recyclerView.setAdapter(aiMessageAdapter);

        // The watcher hides the send button while the box is empty, so a click on send normally
        // carries text.
        messageEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    // The box holds text, show the button
                    sendButton.setVisibility(View.VISIBLE);
                } else {
                    // The box is empty, hide the button
                    sendButton.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        db = FirebaseFirestore.getInstance();
        // ANDROID_ID serves as the document id under coach_chat_count, so the free-message count
        // is tracked per device and not per account.
        deviceId =  Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * Premium users skip the ad load and the count lookup completely, so minterstitialAd stays
     * unset for them and no count is written later.
     */
    private void checkPrimeAndProceed() {
        isPremium = getSharedPreferences("lite-shared-pref", MODE_PRIVATE).getBoolean("isPurchased", false);
        if (!isPremium) {
            free_msg_left_tV.setVisibility(View.VISIBLE);
            // User is not a prime member, set up InterstitialAd and fetch count
            loadinterstitialAd();
            fetchAndDisplayCount();
        }
    }

    /**
     * Reads this device's document under coach_chat_count, then feeds the stored count, or 0 when
     * nothing usable comes back, to calculate_available_chat_count.
     */
    private void fetchAndDisplayCount() {
        db.a("coach_chat_count")
                .a(deviceId)
                .a().addOnCompleteListener(new OnCompleteListener<jd.g_2>() {
                    @Override
                    public void onComplete(Task<jd.g_2> task) {
                        // The count is read only when the task succeeded, the result is non-null
                        // and its c field is set; every other outcome, such as a failed read,
                        // falls through to a used count of 0.
                        if (task.isSuccessful() && task.getResult() != null) {
                            if (task.getResult().c != null) {
                                Number count = task.getResult().a(Number.class,"count");
                                Long countValue = count != null ? Long.valueOf(count.longValue()) : null;
                                calculate_available_chat_count(Integer.parseInt("" + countValue.longValue()));
                                return;
                            }
                        }
                       calculate_available_chat_count(0);
                    }
                });
    }

    /**
     * Free count minus used count, e.g. 5 free and 3 used shows "Free messages left : 2"; with 5
     * used the result is 0, so the premium layout is revealed, and with 7 used the label reads -2.
     */
    private void calculate_available_chat_count(int used_chat_count) {
        int free_count = m_2.q(this,"ai_coach_free_chat_count");
        int available_count = free_count - used_chat_count;
        // Show the premium layout if available chat count is less than 1
        if (available_count < 1) {
            findViewById(R.id.prime_layout).setVisibility(View.VISIBLE);
        }
        free_msg_left_tV.setText("Free messages left : " + available_count);
    }

    /**
     * Loads one interstitial per call; because onResume calls this again, a later resume replaces
     * any ad that was never shown.
     */
    private void loadinterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, getResources().getString(R.string.Interstitial_stranger_connect),adRequest,new InterstitialAdLoadCallback(){
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                minterstitialAd = null;
            }

            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                super.onAdLoaded(interstitialAd);
                minterstitialAd = interstitialAd;
                minterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){
                    @Override
                    public void onAdDismissedFullScreenContent() {
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Clears the field once the ad is on screen, so the same ad object is
                        // never shown twice.
                        minterstitialAd = null;
                    }
                });
            }
        });
    }

    /**
     * Posting the scroll lets it run after the pending layout pass, so fullScroll reaches the rows
     * that were just added.
     */
    private void scrollrecyclerview() {
        scrolviewnested.post(new Runnable() {
            @Override
            public void run() {
                scrolviewnested.fullScroll(View.FOCUS_DOWN);
            }
        });
    }

    /**
     * The message "refresh" asks for a new reply to the given message with isRegenerateText true;
     * any other message opens the copy popup anchored on the list.
     */
    @Override
    public void onProductClickListner(String msg, AIcoach aIcoach) {
        if(msg.equals("refresh")){
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                sendRequestAPI(aIcoach,null,true);
            }
        }else {
            showPopup(recyclerView,aIcoach);
        }
    }

    /**
     * Adds the typing placeholder for text only, because uploadImage already adds one before the
     * upload begins. contentType is "text" for text and "image_url" for anything else, and
     * imageRef is carried through so the uploaded file can be deleted once the reply is handled.
     */
    public void sendRequestAPI(AIcoach sendMsg, StorageReference imageRef, boolean isRegenerateText) {
        String contentType = "text";
        if(sendMsg.getMsgType().equals("text")){
            aiTyping();
        }
        String msg = sendMsg.getMsg();
        if (sendMsg.getMsgType().equals("text")) {
            contentType = "text";
        } else {
            contentType = "image_url";
        }

        // runAsync with no executor runs ChatRequestTask on the common fork-join pool, and the
        // ChatAIStorageRunnable in mode 0 runs only after that task completes without throwing.
        CompletableFuture.runAsync(new ChatRequestTask(this,contentType,msg,isRegenerateText)).thenRun(new ChatAIStorageRunnable(this, imageRef, 0));
    }

    /**
     * Moves the follow-up onto the main thread through a mode 1 ChatAIStorageRunnable, because the
     * thenRun step above may run on a pool thread.
     */
    private void postSendRequest(StorageReference imageRef) {
        runOnUiThread(new ChatAIStorageRunnable(this, imageRef, 1));
    }

    /**
     * The placeholder goes into my_chat_list only, not the database; the next getChatData clears
     * the list and reloads from the table, so storing the reply makes the placeholder disappear.
     */
    private void aiTyping() {
        long timestampInSeconds = System.currentTimeMillis() / 1000;
        long daysSinceEpoch = System.currentTimeMillis() / 86400000;

        AIcoach sendMsg = new AIcoach(0, "Coach Typing..", "text", (int) timestampInSeconds, (int) daysSinceEpoch);
        my_chat_list.add(sendMsg);
        // Notify the adapter that the data set has changed
        if (aiMessageAdapter != null) {
            aiMessageAdapter.notifyDataSetChanged();
        }
        scrollrecyclerview();
    }

    /**
     * Uses ACTION_GET_CONTENT for any image type inside a chooser; the result comes back in
     * onActivityResult under PICK_IMAGE_REQUEST.
     */
    private void SelectImage() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Select Chat Screenshot"), PICK_IMAGE_REQUEST);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {

        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == PICK_IMAGE_REQUEST
                && resultCode == RESULT_OK
                && data != null && data.getData() != null) {

            Uri filePath = data.getData();
            if(filePath != null) {
                // Keeps only the read and write grant bits from the result flags, the only ones
                // takePersistableUriPermission accepts.
                int takeFlags = data.getFlags() & (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                try {
                    getContentResolver().takePersistableUriPermission(filePath, takeFlags);
                } catch (SecurityException e) {
                    // A get-content pick may grant no lasting access; the read access it grants
                    // is enough to send the image.
                }
            }

            // Proceed with uploading the image
            long timestampInSeconds = System.currentTimeMillis() / 1000;
            long daysSinceEpoch = System.currentTimeMillis() / 86400000;

            // The local row stores the content URI string of the picked image, not the storage
            // download URL, so the chat shows the device copy.
            AIcoach sendMsg = new AIcoach(1, filePath.toString(), "image", (int) timestampInSeconds, (int) daysSinceEpoch);

            sendMessages(sendMsg);
            uploadImage(filePath);
        }
    }

    /**
     * Clears and unfocuses the input, inserts one row with fromMe, msg, msgType, timestamp and
     * date, closes the helper, then reloads every row so the list reflects the table.
     */
    private void sendMessages(AIcoach aIcoach) {
        messageEditText.setText("");
        messageEditText.clearFocus();
        dbHelper.database = dbHelper.openHelper.getWritableDatabase();
        int fromMe = aIcoach.getFromMe();
        String msg = aIcoach.getMsg();
        String msgType = aIcoach.getMsgType();
        int timestamp = aIcoach.getTimestamp();
        int date = aIcoach.getDate();
        ContentValues values = new ContentValues();
        values.put("fromMe", fromMe);
        values.put("msg", msg);
        values.put("msgType", msgType);
        values.put("timestamp", timestamp);
        values.put("date", date);
        // No id is supplied here; getChatData reads an id column back from each row.
        dbHelper.database.insert("chat_db", null, values);
        dbHelper.openHelper.close();
        getChatData();
    }

    /**
     * Rebuilds my_chat_list from the whole chat_db table on each call, reading rows into a
     * temporary list first and then adding them all at once.
     */
    private void getChatData() {
        my_chat_list.clear();
        dbHelper.database = dbHelper.openHelper.getWritableDatabase();
        ArrayList<AIcoach> storedMessages = new ArrayList<>();
        // No selection and no order clause are passed, so every row is returned in the order the
        // database yields; an empty table leaves the list empty and moveToFirst false.
        Cursor cursor = dbHelper.database.query("chat_db",
                new String[]{"id", "fromMe", "msg", "msgType", "timestamp", "date"}, null, null, null, null, null);
        if (cursor.moveToFirst()) {
            do {
                int id = cursor.getInt(cursor.getColumnIndexOrThrow("id"));
                int fromMe = cursor.getInt(cursor.getColumnIndexOrThrow("fromMe"));
                String msg = cursor.getString(cursor.getColumnIndexOrThrow("msg"));
                String msgType = cursor.getString(cursor.getColumnIndexOrThrow("msgType"));
                int timestamp = cursor.getInt(cursor.getColumnIndexOrThrow("timestamp"));
                int date = cursor.getInt(cursor.getColumnIndexOrThrow("date"));
                storedMessages.add(new AIcoach(id, fromMe, msg, msgType, timestamp, date));
            } while (cursor.moveToNext());
        }
        cursor.close();
        my_chat_list.addAll(storedMessages);
        dbHelper.openHelper.close();
        if(aiMessageAdapter!=null){
            aiMessageAdapter.notifyDataSetChanged();
        }
        // Scrolls even when the table is empty, so a reload after deleting the history also ends
        // at the bottom.
        scrollrecyclerview();
    }

    /**
     * Does nothing for a null URI. Otherwise it shows the typing placeholder, uploads the image
     * under a fresh child path, fetches the download URL when the upload succeeds, and sends that
     * URL as an image request.
     */
    private void uploadImage(Uri imageUri) {

        if (imageUri != null) {
            aiTyping();
            // Resolve the child reference the screenshot is uploaded to
            StorageReference rootReference = storageReference;
            // A random UUID per upload keeps two screenshots from ever sharing an object path.
            String childName = "dating_coach/" + UUID.randomUUID().toString();
            Preconditions.checkArgument(!TextUtils.isEmpty(childName), "childName cannot be null or empty");
            String normalizedPath = jg.Slashes.normalizeSlashes(childName);
            Uri.Builder uriBuilder = rootReference.storageUri.buildUpon();
            String encodedPath;
            if (TextUtils.isEmpty(normalizedPath)) {
                encodedPath = "";
            } else {
                String encoded = Uri.encode(normalizedPath);
                Preconditions.checkNotNull(encoded);
                // Uri.encode escapes the slashes too, and this replace puts them back so the
                // folder stays a path segment: "dating_coach/abc" becomes "dating_coach%2Fabc" and
                // then "dating_coach/abc" again.
                encodedPath = encoded.replace("%2F", "/");
            }
            Uri childUri = uriBuilder.appendEncodedPath(encodedPath).build();
            final StorageReference ref = new StorageReference(childUri, rootReference.storage);
            Preconditions.checkArgument(true, "uri cannot be null");
            UploadTask uploadTask = new UploadTask(ref, imageUri);
            // The upload is queued on UPLOAD_QUEUE only when the check on the new task, called
            // with 2, returns true.
            if (uploadTask.g(2)) {
                TaskStarter startUpload = new TaskStarter(uploadTask, 11);
                StorageTaskScheduler.UPLOAD_QUEUE.execute(startUpload);
            }

            OnSuccessListener<UploadTaskSnapshot> onSuccessListener = new OnSuccessListener<UploadTaskSnapshot>() {
                @Override
                public void onSuccess(UploadTaskSnapshot taskSnapshot) {
                    // Request the download URL of the uploaded screenshot
                    StorageReference uploadedRef = ref;
                    TaskCompletionSource urlSource = new TaskCompletionSource<>();
                    StorageCommand downloadUrlTask = new StorageCommand(1);
                    Preconditions.checkNotNull(uploadedRef);
                    Preconditions.checkNotNull(urlSource);
                    downloadUrlTask.reference = uploadedRef;
                    downloadUrlTask.result = urlSource;
                    Uri storageUri = uploadedRef.storageUri;
                    // Builds the bucket root by dropping the path, then compares its last path
                    // segment with the reference's. For the root the segment is "", and for
                    // "/dating_coach/abc" it is "abc", so an upload reference never matches and
                    // only a reference at the bucket root throws.
                    Uri rootUri = storageUri.buildUpon().path("").build();
                    Preconditions.checkArgument(rootUri != null, "storageUri cannot be null");
                    FirebaseStorage firebaseStorage = uploadedRef.storage;
                    Preconditions.checkArgument(firebaseStorage != null, "FirebaseApp cannot be null");
                    String rootPath = rootUri.getPath();
                    int rootSlashIndex = rootPath.lastIndexOf('/');
                    String rootName = rootSlashIndex != -1 ? rootPath.substring(rootSlashIndex + 1) : rootPath;
                    String refPath = storageUri.getPath();
                    int refSlashIndex = refPath.lastIndexOf('/');
                    if (rootName.equals(refSlashIndex != -1 ? refPath.substring(refSlashIndex + 1) : refPath)) {
                        throw new IllegalArgumentException("getDownloadUrl() is not supported at the root of the bucket.");
                    }
                    i_2 app = firebaseStorage.a;
                    app.b();
                    vd.Provider authProvider = firebaseStorage.b;
                    vb.InternalAuthProvider auth = authProvider != null ? (vb.InternalAuthProvider) authProvider.get() : null;
                    vd.Provider appCheckProvider = firebaseStorage.c;
                    if (appCheckProvider != null) {
                        v1.a_2.t(appCheckProvider.get());
                    }
                    Context appContext = app.a;
                    downloadUrlTask.sender = new ye.ExponentialBackoffSender(appContext, auth, 120000L);
                    // The download-URL command runs on COMMAND_POOL, and its result arrives
                    // through urlSource, whose task carries the listener below.
                    StorageTaskScheduler.COMMAND_POOL.execute(downloadUrlTask);
                    urlSource.getTask().addOnSuccessListener(new OnSuccessListener<Uri>() {
                        @Override
                        public void onSuccess(Uri imageUrl) {
                            String finalImageUrl = imageUrl.toString();
                            long timestampInSeconds = System.currentTimeMillis() / 1000;
                            long daysSinceEpoch = System.currentTimeMillis() / 86400000;

                            // This message carries the download URL for the request but is never
                            // stored, so the local chat keeps showing the content URI row.
                            AIcoach sendMsg = new AIcoach(1, finalImageUrl, "image", (int) timestampInSeconds, (int) daysSinceEpoch);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                // Passing ref lets handleImageSent delete the uploaded screenshot
                                // once the reply has been handled.
                                sendRequestAPI(sendMsg,ref,false);
                            }
                        }
                    });
                }
            };
            Preconditions.checkNotNull(onSuccessListener);
            //noinspection unchecked
            uploadTask.b.a(null, null, onSuccessListener);
        }
    }

    /**
     * Deletes the uploaded file when there is one, then stores ChatRequestTask.reply as a coach
     * message; that reload also removes the typing placeholder.
     */
    private void handleImageSent(StorageReference imageRef) {

        if(imageRef!=null){
            deleteImage(imageRef);
        }
        long timestampInSeconds = System.currentTimeMillis() / 1000;
        long daysSinceEpoch = System.currentTimeMillis() / 86400000;
        AIcoach sendMsg = new AIcoach(0, ChatRequestTask.reply, "text", (int) timestampInSeconds, (int) daysSinceEpoch);
        sendMessages(sendMsg);
        // Only non-premium sends raise the Firestore count, so premium usage is never counted
        // against the free limit.
        if (!isPremium) {
            saveDeviceIdAndCount();
        }
    }


    /**
     * Queues a delete command for the reference on COMMAND_POOL with its own completion source.
     */
    private void deleteImage(StorageReference imageRef) {
        // Queue the deletion of the uploaded image in storage
        TaskCompletionSource taskCompletionSource = new TaskCompletionSource<>();
        StorageCommand command = new StorageCommand(0);

        Preconditions.checkNotNull(imageRef);
        Preconditions.checkNotNull(taskCompletionSource);

        command.reference = imageRef;
        command.result = taskCompletionSource;
        FirebaseStorage firebaseStorage = imageRef.storage;
        i_2 app = firebaseStorage.a;
        app.b();
        vd.Provider authProvider = firebaseStorage.b;
        vb.InternalAuthProvider auth = authProvider != null ? (vb.InternalAuthProvider) authProvider.get() : null;
        vd.Provider appCheckProvider = firebaseStorage.c;
        if (appCheckProvider != null) {
            v1.a_2.t(appCheckProvider.get());
        }
        Context appContext = app.a;
        command.sender = new ye.ExponentialBackoffSender(appContext, auth, 600000L);
        StorageTaskScheduler.COMMAND_POOL.execute(command);
        // Nothing waits on or listens to the returned task, so the reply is stored without waiting
        // for the delete to finish.
        taskCompletionSource.getTask();
    }

    /**
     * Reads this device's count document first; the completion is handled by a
     * ContextTaskCompleteListener built with this activity, the reference and mode 0.
     */
    private void saveDeviceIdAndCount() {
        jd.f_2 documentReference = db.a("coach_chat_count").a(deviceId);

        documentReference.a().addOnCompleteListener(new ContextTaskCompleteListener(this, documentReference, 0));
    }

    /**
     * Raises the stored count by an update built from 1L when the document exists, or writes count
     * 1 when it does not. A failed read writes nothing, and the displayed count is refreshed in
     * every case.
     */
    private void saveDeviceIdAndCountResult(jd.f_2 documentReference, Task<jd.g_2> task) {
        if (task.isSuccessful()) {
            // DocumentSnapshot exists, increment the count
            if (task.getResult().c != null) {
                jd.l_2 increment = new jd.l_2(1L);
                Object[] moreFieldsAndValues = new Object[0];
                se.c_2 userDataReader = documentReference.b.g;
                k_2 voidTransformer = p_2.a;
                ArrayList<Object> fieldsAndValues = new ArrayList<>();
                fieldsAndValues.add("count");
                fieldsAndValues.add(increment);
                Collections.addAll(fieldsAndValues, moreFieldsAndValues);
                // Checks that every even position, a field name, holds either a String or a j
                // field path; with the single pair ("count", increment) the loop runs once.
                for (int index = 0; index < fieldsAndValues.size(); index += 2) {
                    Object fieldName = fieldsAndValues.get(index);
                    if (!(fieldName instanceof String) && !(fieldName instanceof j)) {
                        throw new IllegalArgumentException("Excepted field name at argument position " + (index + 2)
                                + " but got " + fieldName
                                + " in call to update.  The arguments to update should alternate between field names and values");
                    }
                }
                // Needed because the loop below takes two items per step, and an odd list would
                // make the second next() throw.
                Preconditions.checkArgument(fieldsAndValues.size() % 2 == 0,
                        "Expected fieldAndValues to contain an even number of elements");
                // Parse the field/value pairs into the update data and its field mask
                com.facebook.internal.a_2 accumulator = new com.facebook.internal.a_2(3, 8);
                od.e_2 rootPath = od.k_2.e;
                od.m_2 updateData = new od.m_2();
                Iterator<Object> iterator = fieldsAndValues.iterator();
                while (iterator.hasNext()) {
                    Object fieldName = iterator.next();
                    // Reads the name and value as a pair, which is only safe because of the
                    // even-size check above.
                    Object fieldValue = iterator.next();
                    boolean isStringField = fieldName instanceof String;
                    Preconditions.checkArgument(isStringField || fieldName instanceof j, "Expected argument to be String or FieldPath.");
                    od.k_2 fieldPath;
                    if (isStringField) {
                        fieldPath = j.a((String) fieldName).a;
                    } else {
                        fieldPath = ((j) fieldName).a;
                    }
                    // A value of type jd.k_2 only adds its path to the mask and is not parsed into
                    // the update data.
                    if (fieldValue instanceof jd.k_2) {
                        ((HashSet) accumulator.e).add(fieldPath);
                        continue;
                    }
                    od.e_2 childPath;
                    if (rootPath == null) {
                        childPath = null;
                    } else {
                        childPath = (od.k_2) rootPath.b(fieldPath);
                    }
                    s_2 parseContext = new s_2(9, accumulator, childPath, false);
                    if (childPath != null) {
                        for (int segment = 0; segment < childPath.c.size(); segment++) {
                            parseContext.j0(childPath.h(segment));
                        }
                    }
                    // Any other value is parsed against its child path; a non-null result adds the
                    // path to the mask and writes the value into updateData.
                    i1_2 parsedValue = userDataReader.v(sd.k_2.b(fieldValue, sd.j.d), parseContext);
                    if (parsedValue != null) {
                        ((HashSet) accumulator.e).add(fieldPath);
                        updateData.g(parsedValue, fieldPath);
                    }
                }
                HashSet maskPaths = (HashSet) accumulator.e;
                pd.f_2 fieldMask = new pd.f_2(maskPaths);
                List fieldTransforms = Collections.unmodifiableList((ArrayList) accumulator.f);
                cc.a_2 firestoreClient = documentReference.b.i;
                h_2 documentKey = documentReference.a;
                // The update carries a precondition built with Boolean.TRUE, while the create
                // branch below uses pd.m_2.c.
                pd.m_2 precondition = new pd.m_2(null, Boolean.TRUE);
                List mutations = Collections.singletonList(new pd.l_2(documentKey, updateData, fieldMask, precondition, fieldTransforms));
                synchronized ((sd.d_2) ((sd.f_2) firestoreClient.d).d) {}
                TaskCompletionSource writeSource = new TaskCompletionSource<>();
                n_2 writeRunnable = new n_2(firestoreClient, mutations, writeSource, 8);
                ((sd.f_2) firestoreClient.d).p(writeRunnable);
                writeSource.getTask().continueWith(sd.l_2.b, p_2.a);
            } else {
                // DocumentSnapshot does not exist, create a new entry
                HashMap<String, Object> data = new HashMap<>();
                // A missing document starts at 1, counting the message that has just been
                // answered.
                data.put("count", 1);
                SnapshotOptions setOptions = SnapshotOptions.DEFAULT;
                m_2.e(setOptions, "Provided options must not be null.");
                sd.f_2 result;
                // With merge set, the written fields are limited by the options' field mask or by
                // the merge fields found while parsing; without merge, the whole map is parsed
                // with no mask.
                if (setOptions.merge) {
                    se.c_2 userDataReader = documentReference.b.g;
                    model.SnapshotTarget target = setOptions.fieldMask;
                    com.facebook.internal.a_2 accumulator = new com.facebook.internal.a_2(2, 8);
                    od.m_2 updateData = userDataReader.e(data, new s_2(9, accumulator, od.k_2.e, false));
                    HashSet mergeFields = (HashSet) accumulator.e;
                    ArrayList fieldTransforms1 = (ArrayList) accumulator.f;
                    if (target != null) {
                        // Every field in the mask must be present in the input data
                        Set fields = target.value;
                        // Each mask field must be covered by a merge field or by a field
                        // transform; the labelled continue moves on to the next mask field as soon
                        // as a match is found, and an uncovered field throws.
                        lb1:
                        for (od.k_2 field : (Set<od.k_2>) fields) {
                            for (od.k_2 mergeField : (HashSet<od.k_2>) mergeFields) {
                                if (field.i(mergeField)) {
                                    continue lb1;
                                }
                            }
                            for (pd.g_2 fieldTransform : (ArrayList<pd.g_2>) fieldTransforms1) {
                                if (field.i(fieldTransform.a)) {
                                    continue lb1;
                                }
                            }
                            throw new IllegalArgumentException("Field '" + field.d()
                                    + "' is specified in your field mask but not in your input data.");
                        }
                        // Keeps only the transforms whose path is matched by some field in the
                        // mask, at most once each thanks to the break.
                        ArrayList fieldTransforms = new ArrayList<>();
                        for (pd.g_2 fieldTransform : (ArrayList<pd.g_2>) fieldTransforms1) {
                            od.k_2 fieldPath = fieldTransform.a;
                            for (od.k_2 field : (Set<od.k_2>) fields) {
                                if (field.i(fieldPath)) {
                                    fieldTransforms.add(fieldTransform);
                                    break;
                                }
                            }
                        }
                        result = new sd.f_2(updateData, target, Collections.unmodifiableList(fieldTransforms), 13);
                    } else {
                        result = new sd.f_2(updateData, new pd.f_2(mergeFields), Collections.unmodifiableList(fieldTransforms1), 13);
                    }
                } else {
                    se.c_2 userDataWriter = documentReference.b.g;
                    com.facebook.internal.a_2 accumulator = new com.facebook.internal.a_2(1, 8);
                    od.m_2 parsed = userDataWriter.e(data, new s_2(9, accumulator, od.k_2.e, false));
                    result = new sd.f_2(parsed, null, Collections.unmodifiableList((ArrayList) accumulator.f), 13);
                }
                cc.a_2 firestoreClient = documentReference.b.i;
                h_2 documentKey = documentReference.a;
                pd.m_2 noPrecondition = pd.m_2.c;
                pd.f_2 resultMask = (pd.f_2) result.e;
                // A result with a mask becomes a pd.l_2 mutation, one without becomes an o_2
                // mutation, and both are sent as a single-item list through the client.
                firestoreClient
                        .e(
                                Collections.singletonList(
                                        resultMask != null
                                                ? new pd.l_2(
                                                documentKey,
                                                (od.m_2) result.d,
                                                resultMask,
                                                noPrecondition,
                                                (List) result.f)
                                                : new o_2(
                                                documentKey,
                                                (od.m_2) result.d,
                                                noPrecondition,
                                                (List) result.f)))
                        .continueWith(sd.l_2.b, p_2.a);

            }
        }
        // Refresh the remaining free message count
        fetchAndDisplayCount();
    }

    /**
     * Static forwarder to the private confirmDeleteHistory, shaped to match a dialog click
     * handler.
     */
    static void confirmDeleteHistory(ChatAIActivity activity, DialogInterface dialog, int which) {
        activity.confirmDeleteHistory(dialog, which);
    }

    /**
     * Static forwarder to postSendRequest, which hops to the main thread.
     */
    static void sendRequestAfterImage(ChatAIActivity activity, StorageReference imageRef) {
        activity.postSendRequest(imageRef);
    }

    /**
     * Static forwarder to handleImageSent; it does no thread switch itself, so callers must
     * already be on the main thread.
     */
    static void sendRequestOnUiThread(ChatAIActivity activity, StorageReference imageRef) {
        activity.handleImageSent(imageRef);
    }

    /**
     * Static forwarder that passes the count read result to saveDeviceIdAndCountResult.
     */
    static void onSaveDeviceIdAndCount(ChatAIActivity activity, jd.f_2 documentReference, Task task) {
        activity.saveDeviceIdAndCountResult(documentReference, task);
    }

    /**
     * Deletes every row in chat_db, reloads the now empty list, and closes the dialog.
     */
    private void confirmDeleteHistory(DialogInterface dialog, int which) {
        dbHelper.database = dbHelper.openHelper.getWritableDatabase();
        dbHelper.database.delete("chat_db", null, null);
        dbHelper.openHelper.close();

        Toast.makeText(ChatAIActivity.this, "Chat Deleted Successfully", Toast.LENGTH_SHORT).show();
        getChatData();
        dialog.cancel();
    }

    /**
     * Handler for the No button; it closes the dialog and leaves the history untouched.
     */
    static void cancelDialog(DialogInterface dialog, int id) {
        dialog.cancel();
    }

    /**
     * Returns the trimmed text between the first start marker and the next end marker after it, or
     * "" when either is missing; for "**Normal:** hi\n", start "Normal" and end "\n", it returns
     * ":** hi".
     */
    private static String extractResponse(String input, String start, String end) {
        int startIndex = input.indexOf(start);
        if (startIndex == -1) {
            return "";
        }

        int endIndex = input.indexOf(end, startIndex + start.length());
        if (endIndex == -1) {
            return "";
        }

        return input.substring(startIndex + start.length(), endIndex).trim();
    }

    /**
     * Shows a focusable popup centred over the anchor with up to three reply styles, each parsed
     * from the coach message by its label up to the end of the line.
     */
    private void showPopup(View anchorView, AIcoach aIcoach) {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupView = inflater.inflate(R.layout.content_type, null);

        final PopupWindow popupWindow = new PopupWindow(popupView,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                true);

        popupWindow.showAtLocation(anchorView, Gravity.CENTER, 0, 0);

        // Get references to views in the popup layout
        TextView normalTextView = popupView.findViewById(R.id.normal_tv);
        TextView humorousTextView = popupView.findViewById(R.id.humorous_tv);
        TextView flirtyTextView = popupView.findViewById(R.id.flirty_tv);

        // Set text and click listeners for each TextView

        String normalText = extractResponse(aIcoach.getMsg(),"Normal","\n");
        String flirtyText = extractResponse(aIcoach.getMsg(),"Flirty","\n");
        // Appending "\n" gives the Humorous line an end marker even when it is the last line and
        // has no newline.
        String humorousText = extractResponse(aIcoach.getMsg()+"\n","Humorous","\n");

        // A style missing from the message hides its row, so an empty string is never offered for
        // copying.
        if(normalText.isEmpty()){
            normalTextView.setVisibility(View.GONE);
        }
        if(flirtyText.isEmpty()){
            flirtyTextView.setVisibility(View.GONE);
        }
        if(humorousText.isEmpty()){
            humorousTextView.setVisibility(View.GONE);
        }
        humorousTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Lite.logEventName(ChatAIActivity.this,"ai_chat_reply_copied");
                // Strips ":**" before copying, so ":** hi" from a bold label copies as " hi".
                Lite.copyCaption(ChatAIActivity.this, humorousText.replace(":**",""));
                popupWindow.dismiss();
            }
        });
        normalTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Lite.logEventName(ChatAIActivity.this,"ai_chat_reply_copied");
                Lite.copyCaption(ChatAIActivity.this, normalText.replace(":**",""));
                popupWindow.dismiss();
            }
        });
        flirtyTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Lite.logEventName(ChatAIActivity.this,"ai_chat_reply_copied");
                Lite.copyCaption(ChatAIActivity.this, flirtyText.replace(":**",""));
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Shows a loaded interstitial and finishes at once; a user with no loaded ad, such as a
     * premium user, just leaves.
     */
    public void onBackClick()
    {
        if (minterstitialAd != null) {
            minterstitialAd.show(this);
        }
        finish();
    }
}
