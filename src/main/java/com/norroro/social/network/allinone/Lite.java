/*
 * Does the app-wide startup work and holds the static state and helpers that activities share.
 * onCreate seeds default preferences, starts Firebase and the ad SDKs, and begins Play billing
 * setup. It then builds the Room database, fills the country fields and the product cache, and
 * requests a newer config. appContext, database and billingClient are set only there, and the
 * static helpers read them, so most helpers work only after onCreate has run. The remaining
 * methods cover analytics logging, opening apps and store pages, a per-day notification cap, the
 * rate-us and progress dialogs, and listing saved files.
 */
package com.norroro.social.network.allinone;

import app.buffers.SortComparator;

import helpers.AdsSdkInitListener;
import helpers.DelayedDialogRunnable;
import helpers.FcmJsonRequest;
import helpers.FileUtils;
import helpers.ListenerDispatcher;
import helpers.PermissionDialogListener;
import helpers.PurchaseUpdateListener;
import helpers.RateActionClickListener;
import helpers.RateDialogClickListener;
import helpers.SdkInitListener;
import helpers.SectionToggleListener;
import helpers.TextUpdateRunnable;

import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.format.DateUtils;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import parsing.ParseHelper;

import androidx.core.app.ActivityCompat;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.android.billingclient.api.Purchase;
import com.applovin.sdk.AppLovinSdk;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.appevents.m_2;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.internal.play_billing.zzfe;
import com.google.android.gms.internal.play_billing.zzff;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.storage.FirebaseStorage;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.norroro.social.network.allinone.activities.SettingActivity;
import com.norroro.social.network.allinone.models.FileModel;
import com.norroro.social.network.allinone.models.Item;
import com.norroro.social.network.allinone.models.LiteData;
import com.norroro.social.network.allinone.models.ModelApp;
import com.norroro.social.network.allinone.models.UserInfoModel;
import com.norroro.social.network.allinone.strangerscalling.activites.ChatAIActivity;
import com.norroro.social.network.allinone.utils.AppDatabase;
import com.norroro.social.network.allinone.utils.AppOpenManager;

import api.LiteDataApi;

import facebook.lite.facebook.messenger.social.R;

import dao.ItemDao;

import androidx.appcompat.app.AlertDialog;
import app.support.MultiHelper;
import dialogs.DialogParams;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Random;

import app.barcode.multi.MultiModeHandler;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import performance.CallbackHub;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import responses.ResponseHandler;

import errors.ErrorHandler;

import billing.BillingConnection;
import billing.BillingOutcome;
import billing.BillingResults;
import billing.PurchasesReceiver;

import logging.BillingLogger;

import receivers.BroadcastManager;

import v4.ReceiverCompat;

import core.BillingLogs;


/**
 * Besides the purchase listener, every field is static, so activities, adapters and receivers
 * reach shared state without needing a reference to this Application instance.
 */
public class Lite extends Application {
    /**
     * Assigned once in onCreate before setup starts. acknowledgePurchase calls it directly, so a
     * call made before onCreate fails with a NullPointerException.
     */
    public static BillingConnection billingClient;
    /**
     * Holds the products of the loaded config. onCreate clears it first, so it mirrors the latest
     * loadLiteData result and stays empty when that result or its product list is null.
     */
    public static final ArrayList itemCache = new ArrayList();
    /**
     * Assigned as the first step of onCreate. Every static helper that reads preferences,
     * resources or system services through it depends on that assignment.
     */
    public static Context appContext = null;
    public static AppOpenManager appOpenManager;
    public static final String[] countryCodes = {"in", "us", "gb", "de", "za", "nl", "au", "ca", "sg", "at", "ww"};
    /**
     * Keeps the dialog from the latest showProgressDialog call so dismissProgressDialog can close
     * it. Each new call overwrites the reference.
     */
    public static AlertDialog progressDialog;
    /**
     * Built in onCreate with main-thread queries allowed, which is why saveItem, saveItemSettings
     * and recordAppUsage can query and insert on the caller's thread.
     */
    public static AppDatabase database;
    public static final String searchType = "search";
    /**
     * Built by showRateUsDialog and assigned before the delayed runnable starts, so the runnable
     * finds it already set.
     */
    public static AlertDialog rateUsDialog;

    /**
     * Filled by loadFileModels with one FileModel per saved file, in the same sorted order as
     * files.
     */
    public static final ArrayList fileModels = new ArrayList();
    /**
     * Not final because loadFileModels replaces it with the list that FileUtils.getSavedFiles
     * returns.
     */
    public static ArrayList files = new ArrayList();

    public static String pendingText = "";
    /**
     * Stays as it is when loadCountryInfo finds no matching country. getUserInfo uses it as the
     * default for "user_country".
     */
    public static String countryName = "";
    public static String countryFlagUrl = "";
    public static ArrayList<String> strangerImageUrls = new ArrayList<>();
    /**
     * Passed to BillingConnection in onCreate, which rejects a null listener before any setup is
     * attempted.
     */
    public final PurchaseUpdateListener purchaseListener = new PurchaseUpdateListener(this, 0);

    /**
     * Tries to launch a fixed package and otherwise opens its Play Store web page. No
     * FLAG_ACTIVITY_NEW_TASK is added, so callers should pass an Activity context.
     */
    public static void openMessengerApp(Context context) {
        PackageManager packageManager = context.getPackageManager();
        try {
            Intent launchIntent = packageManager.getLaunchIntentForPackage("sunny.live.video.chat.messenger");
            if (launchIntent != null) {
                launchIntent.addCategory(Intent.CATEGORY_LAUNCHER);
                context.startActivity(launchIntent);
            } else {
                // App not installed, open Play Store
                throw new PackageManager.NameNotFoundException();
            }
        } catch (PackageManager.NameNotFoundException e) {
            // App not installed, open Play Store
            Intent playStoreIntent = new Intent(Intent.ACTION_VIEW);
            playStoreIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=sunny.live.video.chat.messenger"));
            context.startActivity(playStoreIntent);
        }
    }
    /**
     * Inserts inside an explicit transaction. If insert throws, setTransactionSuccessful is
     * skipped, endTransaction in the finally block rolls back, and the exception reaches the
     * caller. saveItemSettings and recordAppUsage both swallow it.
     */
    public static void saveItem(Item item) {
        ItemDao dao = database.itemDao();
        RoomDatabase db = database;
        // Room's check that this blocking transaction is not being opened inside a suspending
        // (coroutine) transaction.
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            dao.insert(item);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Starts an asynchronous fetch of the config file named by R.string.data_file_name. The
     * current time in milliseconds goes as the second argument. CallbackHub(3) receives the
     * response or the network failure; the catch here only covers errors raised while building the
     * call.
     */
    public static void downloadLiteData() {
        Long timeStamp = (new Date()).getTime();
        try {
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl("https://content-bucket.example")
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            LiteDataApi apiInterface = retrofit.create(LiteDataApi.class);
            // Needs appContext. A NullPointerException from it is caught below and logged rather
            // than thrown.
            Call<LiteData> call = apiInterface.getLiteData(appContext.getString(R.string.data_file_name), timeStamp + "");
            call.enqueue(new CallbackHub(3));
        } catch (Exception e) {
            Log.d("catch_error_saveNewLiteData", e.getMessage());
        }
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        // The shipped settings that the coach's free messages, the premium screen's trial offer and
        // AppWebview's download button read; a value that is already set stays.
        SharedPreferences settings = getSharedPreferences("lite-shared-pref", 0);
        SharedPreferences.Editor defaults = settings.edit();
        if (!settings.contains("ai_coach_free_chat_count")) defaults.putInt("ai_coach_free_chat_count", 3);
        if (!settings.contains("show_free_trial")) defaults.putBoolean("show_free_trial", true);
        if (!settings.contains("show_free_trial_on_exit")) defaults.putBoolean("show_free_trial_on_exit", true);
        if (!settings.contains("duration_of_free_trial")) defaults.putString("duration_of_free_trial", "24");
        if (!settings.contains("instagram_webview_download_visible_social")) defaults.putBoolean("instagram_webview_download_visible_social", true);
        if (!settings.contains("facebook_webview_download_visible_social")) defaults.putBoolean("facebook_webview_download_visible_social", true);
        // apply saves in the background, but reads of these preferences in this process see the
        // new values at once.
        defaults.apply();
        FirebaseCrashlytics.getInstance();
        FirebaseApp.initializeApp(getApplicationContext());
        FirebaseStorage.getInstance();
        // Persistence can only be switched on before the realtime database instance is first used,
        // so nothing earlier in startup may touch that database.
        FirebaseDatabase.getInstance().setPersistenceEnabled(true);
        FirebaseAnalytics.getInstance(appContext);
        MobileAds.initialize(appContext);
        AudienceNetworkAds.initialize(this);

        // The mediation provider is set before the SDK starts, because AppLovin reads it during
        // initialization.
        AppLovinSdk.getInstance(appContext).setMediationProvider("max");
        AppLovinSdk.initializeSdk(appContext, new SdkInitListener());
        // Ad managers are set up only on this branch. Which app-open manager is built depends on
        // "admob_enable_app_open", which counts as true when missing.
        if (!m_2.n(appContext, "isPurchased", false)) {
            AppLovinSdk.initializeSdk(this, new AdsSdkInitListener());
            SharedPreferences sharedPreferences = getSharedPreferences("lite-shared-pref", 0);
            if (sharedPreferences.getBoolean("admob_enable_app_open", true)) {
                appOpenManager = new AppOpenManager(this);
            } else {
                // Unlike AppOpenManager, this instance is not kept in any field.
                new AppLovinOpenManager(this);
            }
        }

        Context context = appContext;
        PurchaseUpdateListener listener = purchaseListener;
        // Both guards throw IllegalArgumentException before a BillingConnection is created.
        if (context == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        } else if (listener != null) {
            billingClient = new BillingConnection(context, listener);
            // Goes into the service connection created below, which handles the outcome of the
            // bind.
            ListenerDispatcher stateListener = new ListenerDispatcher(0);
            // Connect to the Play billing service
            if (billingClient.isReady()) {
                zzb.zzi("BillingClient", "Service connection is valid. No need to re-initialize.");
                BillingLogger logger = billingClient.billingLogger;
                zzfe logBuilder = zzff.zzv();
                logBuilder.zzj(6);
                logger.logUpdate((zzff) logBuilder.zzc());
                BillingOutcome setupResult = BillingResults.alreadyConnected;
            } else if (billingClient.connectionState == 1) {
                zzb.zzj("BillingClient", "Client is already in the process of connecting to billing service.");
                billingClient.billingLogger.logError(BillingLogs.createLog(37, 6, BillingResults.connecting));
            } else if (billingClient.connectionState == 3) {
                zzb.zzj("BillingClient", "Client was already closed and can't be reused. Please create another instance.");
                billingClient.billingLogger.logError(BillingLogs.createLog(38, 6, BillingResults.clientClosed));
            } else {
                // Setting state 1 before registering and binding makes a repeated setup attempt
                // take the "already connecting" branch above.
                billingClient.connectionState = 1;
                BroadcastManager broadcastManager = billingClient.broadcastManager;
                IntentFilter filter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
                filter.addAction("com.android.vending.billing.ALTERNATIVE_BILLING");
                PurchasesReceiver receiver = (PurchasesReceiver) broadcastManager.receiver;
                // The registered flag keeps the purchases receiver from being registered twice
                // with the same context.
                if (!receiver.registered) {
                    int sdkInt = Build.VERSION.SDK_INT;
                    Context receiverContext = (Context) broadcastManager.context;
                    BroadcastManager owner = receiver.manager;
                    // From API 33 the platform takes an export flag when a receiver is registered
                    // at runtime. ReceiverCompat covers that path, and older versions use the
                    // plain registerReceiver call.
                    if (sdkInt >= 33) {
                        ReceiverCompat.registerReceiver(receiverContext, (PurchasesReceiver) owner.receiver, filter);
                    } else {
                        receiverContext.registerReceiver((PurchasesReceiver) owner.receiver, filter);
                    }
                    receiver.registered = true;
                }
                zzb.zzi("BillingClient", "Starting in-app billing setup.");
                billingClient.serviceConnection = new com.facebook.internal.c_2(billingClient, stateListener);
                Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
                intent.setPackage("com.android.vending");
                List<ResolveInfo> list = billingClient.context.getPackageManager().queryIntentServices(intent, 0);
                // The code passed to createLog on failure. 41 stays only when no service answers
                // the bind intent. 1 means the first match has no serviceInfo, 40 means its
                // package is not com.android.vending or its name is null, and 39 means bindService
                // refused. Each failure resets connectionState to 0 and logs serviceUnavailable.
                int errorCode = 41;
                if (list != null && !list.isEmpty()) {
                    ServiceInfo serviceInfo = list.get(0).serviceInfo;
                    if (serviceInfo != null) {
                        String packageName = serviceInfo.packageName;
                        String name = serviceInfo.name;
                        if ("com.android.vending".equals(packageName) && name != null) {
                            ComponentName componentName = new ComponentName(packageName, name);
                            Intent bindIntent = new Intent(intent);
                            bindIntent.setComponent(componentName);
                            bindIntent.putExtra("playBillingLibraryVersion", billingClient.libraryVersion);
                            // Flag 1 is Context.BIND_AUTO_CREATE. On success connectionState stays
                            // at 1, and any later change comes through serviceConnection.
                            if (billingClient.context.bindService(bindIntent, billingClient.serviceConnection, 1)) {
                                zzb.zzi("BillingClient", "Service was bonded successfully.");
                            } else {
                                zzb.zzj("BillingClient", "Connection to Billing service is blocked.");
                                errorCode = 39;
                                billingClient.connectionState = 0;
                                zzb.zzi("BillingClient", "Billing service unavailable on device.");
                                billingClient.billingLogger.logError(BillingLogs.createLog(errorCode, 6, BillingResults.serviceUnavailable));
                            }
                        } else {
                            zzb.zzj("BillingClient", "The device doesn't have valid Play Store.");
                            errorCode = 40;
                            billingClient.connectionState = 0;
                            zzb.zzi("BillingClient", "Billing service unavailable on device.");
                            billingClient.billingLogger.logError(BillingLogs.createLog(errorCode, 6, BillingResults.serviceUnavailable));
                        }
                    } else {
                        errorCode = 1;
                        billingClient.connectionState = 0;
                        zzb.zzi("BillingClient", "Billing service unavailable on device.");
                        billingClient.billingLogger.logError(BillingLogs.createLog(errorCode, 6, BillingResults.serviceUnavailable));
                    }
                } else {
                    billingClient.connectionState = 0;
                    zzb.zzi("BillingClient", "Billing service unavailable on device.");
                    billingClient.billingLogger.logError(BillingLogs.createLog(errorCode, 6, BillingResults.serviceUnavailable));
                }
            }
            Context applicationContext = getApplicationContext();
            // The three migrations let an existing "lite-db" file be upgraded in place instead of
            // failing to open.
            RoomDatabase.Builder<AppDatabase> builder = Room.databaseBuilder(applicationContext, AppDatabase.class, "lite-db");
            builder.addMigrations(AppDatabase.firstMigration, AppDatabase.secondMigration, AppDatabase.thirdMigration);
            builder.allowMainThreadQueries();
            database = builder.build();
            // Fills countryName and countryFlagUrl, which the profile and the web view show.
            loadCountryInfo();
            // The premium products on offer come with the config; the premium screen asks the
            // billing client about their ids.
            LiteData liteData = loadLiteData();
            // Clearing first keeps products from an earlier load from piling up if onCreate ever
            // runs again in the same process.
            itemCache.clear();
            if (liteData != null && liteData.getProducts() != null) {
                itemCache.addAll(liteData.getProducts());
            }
            // Asks the config bucket for a newer config; a higher version is what the next
            // loadLiteData returns.
            downloadLiteData();
        } else {
            throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
        }
    }

    /**
     * POSTs a fixed data message to the "/topics/vcall" topic with url "connect", using a new
     * Volley queue on each call (method 1 is POST). MultiModeHandler(3) gets the response and
     * ErrorHandler(3) the failure. The JSONException can only come from the fixed literal.
     */
    public static void sendCallNotification() throws JSONException {
        RequestQueue queue = Volley.newRequestQueue(appContext);
        String url = "https://fcm.googleapis.com/fcm/send";

        String itemNotifyData = "{\n" +
                "    \"to\": \"/topics/vcall\",\n" +
                "   \"data\": {\n" +
                "       \"url\": \"connect\",\n" +
                "       \"title\": \"Somebody is calling to connect\",\n" +
                "      \"body\": \"Please accept the connection request to connect\"\n" +
                "   \n" +
                "      }\n" +
                "}";
        JSONObject json = new JSONObject(itemNotifyData);
        Request<JSONObject> request = new FcmJsonRequest(1, url, json, new MultiModeHandler(3), new ErrorHandler(3), 0);
        // 30000 ms initial timeout, with Volley's default single retry and backoff multiplier of
        // 1.
        request.setRetryPolicy(new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(request);
    }

    /**
     * Same request shape as sendCallNotification, but for the "/topics/chat" topic with url
     * "connectchat". ResponseHandler(3) and ListenerDispatcher(4) are the handlers, and the last
     * FcmJsonRequest argument is 1 instead of 0.
     */
    public static void sendChatNotification() throws JSONException {
        RequestQueue queue = Volley.newRequestQueue(appContext);
        String url = "https://fcm.googleapis.com/fcm/send";

        String itemNotifyData = "{\n" +
                "    \"to\": \"/topics/chat\",\n" +
                "   \"data\": {\n" +
                "       \"url\": \"connectchat\",\n" +
                "       \"title\": \"Somebody is available for chat\",\n" +
                "      \"body\": \"Please accept the connection request to connect\"\n" +
                "   \n" +
                "      }\n" +
                "}";
        JSONObject json = new JSONObject(itemNotifyData);
        Request<JSONObject> request = new FcmJsonRequest(1, url, json, new ResponseHandler(3), new ListenerDispatcher(4), 1);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(request);
    }

    /**
     * Matches the SIM country code against "alpha2Code" in the bundled countries list, ignoring
     * case. For example, SIM "in" matches an entry with "IN" and copies that entry's flag "png"
     * URL and "name".
     */
    public static void loadCountryInfo() {
        String countryCode = getSimCountryCode();
        JSONArray jsonArray = readCountriesJson();
        // The loop never breaks, so if several entries match, the last one wins. An entry missing
        // a key throws JSONException, which skips only that entry.
        for (int i = 0; i < jsonArray.length(); i++) {
            try {
                JSONObject country = jsonArray.getJSONObject(i);
                if (country.getString("alpha2Code").equalsIgnoreCase(countryCode)) {
                    JSONObject flags = country.getJSONObject("flags");
                    countryFlagUrl = flags.getString("png");
                    countryName = country.getString("name");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }





    /**
     * Adds one to today's shown count (a count stamped on an earlier day starts again) and stores
     * the current time in ms as a string. shouldShowNotification parses that string back with
     * Long.parseLong.
     */
    public static void incrementNotificationCount() {
        int count = m_2.q(appContext, "notification_visible_count");
        // The count is per day: a stamp from an earlier day starts it again.
        try {
            if (!DateUtils.isToday(Long.parseLong(m_2.t(appContext, "notification_visible_date")))) {
                count = 0;
            }
        } catch (NumberFormatException ignored) {
        }
        // count+=1 increments and passes the new value in one step. For example, 1 stored today
        // becomes 2, while any count stamped on an earlier day becomes 1.
        m_2.I(appContext, count+=1, "notification_visible_count");
        m_2.K(appContext, "notification_visible_date", (System.currentTimeMillis()) + "");
    }

    /**
     * Skipped for a finishing activity, because showing a dialog on a window that is going away
     * can throw.
     */
    public static void showProgressDialog(AppCompatActivity activity) {

        if (!activity.isFinishing()) {
            MultiHelper builder = new MultiHelper(activity,7);
            View v = LayoutInflater.from(activity).inflate(R.layout.progress_bar, null, false);
            ((DialogParams) builder.source).view = v;
            ((DialogParams) builder.source).cancelable = false;
            progressDialog = builder.buildAlertDialog();
            // The transparent window background leaves only the inflated progress_bar layout
            // visible. The dialog cannot be cancelled, so it stays until dismissProgressDialog
            // runs.
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            progressDialog.show();
        }

    }

    /**
     * The three keys come first, then their three values in the same order.
     */
    public static void logFirebaseEvent(Context context, String firstKey,String secondKey,String thirdKey,String firstValue,String secondValue,String thirdValue,String eventName){
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = ParseHelper.bundleOf(firstKey, firstValue, secondKey, secondValue);
        // If thirdKey equals one of the first two keys, putString replaces that earlier value
        // instead of adding a fourth entry.
        bundle.putString(thirdKey, thirdValue);
        analytics.logEvent(eventName, bundle);
    }

    /**
     * Pairs as key/value: firstKey maps to firstValue, and secondKey maps to secondValue.
     */
    public static void logAnalyticsEvent(Context context, String firstKey, String secondKey, String firstValue, String secondValue,String eventName) {
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = ParseHelper.bundleOf(firstKey, firstValue, secondKey, secondValue);
        analytics.logEvent(eventName, bundle);
    }

    public static void saveItemSettings(Item item) {
        try {
            Item storedItem = (database.itemDao()).getItemById(item.getId());
            if (storedItem == null) {
                storedItem = new Item(item.getId(), item.getAppName(), item.getAppUrl(), item.getAppIconUrl(), item.getExecutableJavaScript(), item.getBackgroundColor(), item.getItemType(), item.getIsBannerAdEnabled(), item.isActive(), (new Date()).getTime(), 0, item.getLandscape());
            }
            storedItem.setBackgroundColor(item.getBackgroundColor());
            storedItem.setExecutableJavaScript(item.getExecutableJavaScript());
            storedItem.setIsBannerAdEnabled(item.getIsBannerAdEnabled());
            saveItem(storedItem);
        } catch (Throwable ignored) {

        }
    }
    public static void recordAppUsage(ModelApp modelApp) {
        try {
            Item item = (database.itemDao()).getItemById(modelApp.getId());
            if (item == null) {
                item = new Item(modelApp.getId(), modelApp.getAppName(), modelApp.getAppUrl(), modelApp.getAppIconUrl(), modelApp.getExecutableJavaScript(), modelApp.getBackgroundColor(), modelApp.getItemType(), modelApp.getIsBannerAdEnabled(), modelApp.isActive(), (new Date()).getTime(), 0, modelApp.getLandscape());
            }
            item.setUsageCount(item.getUsageCount() + 1);
            item.setLastUsedTimeStamp((new Date()).getTime());
            item.setBackgroundColor(modelApp.getBackgroundColor());
            saveItem(item);
        } catch (Throwable ignored) {

        }
    }






    /**
     * Logs the event with an empty parameter bundle.
     */
    public static void logEventName(Context context, String eventName) {
        FirebaseAnalytics.getInstance(context).logEvent(eventName, new Bundle());
    }


    /**
     * Shows the full text at once, then posts three TextUpdateRunnable steps (modes 0, 1 and 2) to
     * the main thread at 100, 600 and 1200 ms. A text set during that time can be overwritten by
     * those steps.
     */
    public static void animateText(TextView textView, String text) {
        textView.setText(text);
        new Handler(Looper.getMainLooper()).postDelayed(new TextUpdateRunnable(textView,text,0), 100);
        new Handler(Looper.getMainLooper()).postDelayed(new TextUpdateRunnable(textView,text,1), 600);
        new Handler(Looper.getMainLooper()).postDelayed(new TextUpdateRunnable(textView,text,2), 1200);
    }

    public static void copyCaption(ChatAIActivity ctx, String caption) {
        // "clipboard" is the value of Context.CLIPBOARD_SERVICE.
        ClipboardManager clipboard = (ClipboardManager) ctx.getSystemService("clipboard");
        ClipData clip = ClipData.newPlainText("label", caption);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(ctx, "Caption copied to clipboard.", Toast.LENGTH_SHORT).show();
    }



    /**
     * Any Throwable is reported as not installed.
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        PackageManager packageManager = context.getPackageManager();
        try {
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (Throwable unused) {
            return false;
        }
    }

    /**
     * The direct request asks for camera and microphone together, and the result arrives with
     * request code 3736.
     */
    public static void requestCameraPermission(Activity activity) {
        // Returns at once when the camera permission is already granted, even if microphone access
        // is not.
        if (ContextCompat.checkSelfPermission(activity, "android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED) {
            // The rationale flag is true after an earlier denial. In that case a cancelable dialog
            // is shown and its positive button, PermissionDialogListener(activity, 0), takes the
            // next step instead of requesting directly.
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.CAMERA")) {
                MultiHelper builder = new MultiHelper(activity,7);
                ((DialogParams) builder.source).cancelable = true;
                ((DialogParams) builder.source).title = "Permission necessary";
                ((DialogParams) builder.source).message = "Write Storage permission is necessary to Download Images and Videos!!!";
                builder.setPositiveButton(new PermissionDialogListener(activity,0));
                AlertDialog alertDialog = builder.buildAlertDialog();
                alertDialog.show();
            } else {
                ActivityCompat.requestPermissions(activity, new String[]{"android.permission.CAMERA", "android.permission.RECORD_AUDIO"}, 3736);
            }
        }
    }

    /**
     * Shows the rate-us popup at most once per interval: 3 days normally, or 30 days once
     * "last_positive_section_clicked" is true. The context must be an Activity, because it is cast
     * to one to inflate the layout.
     */
    public static void showRateUsDialog(Context context) {
        SharedPreferences preferences = appContext.getSharedPreferences("lite-shared-pref", Context.MODE_PRIVATE);

        long lastShowTime = 0L;
        try {
            // A missing key gives -1, so the first call always passes the interval check. A value
            // stored under another type throws ClassCastException and leaves 0, which also passes.
            lastShowTime = preferences.getLong("rate_us_shown_date", -1L);
        } catch (ClassCastException ignored) {

        }

        boolean isPositiveClicked = m_2.n(appContext, "last_positive_section_clicked", false);

        Date currentDate = new Date();
        int intervalDays = 3;
        if (isPositiveClicked) {
            intervalDays = 30;
        }

        // Calculate the difference in milliseconds between the current time and the last show time
        long difference = currentDate.getTime() - lastShowTime;

        // Show again only once the interval has passed
        long intervalMillis = intervalDays * 24 * 60 * 60 * 1000L; // interval in milliseconds
        if (difference >= intervalMillis) {
            // Update the last show time in SharedPreferences
            m_2.J((new Date()).getTime(), appContext, "rate_us_shown_date");
            MultiHelper builder = new MultiHelper(context,7);
            View v = ((Activity) context).getLayoutInflater().inflate(R.layout.rate_us_pop_up, null);

            ImageView close = v.findViewById(R.id.ivClose);
            TextView askLater1 = v.findViewById(R.id.tvAskLater1);
            TextView askLater2 = v.findViewById(R.id.tvAskLater2);
            TextView askLater3 = v.findViewById(R.id.tvAskLater3);
            TextView feedBack = v.findViewById(R.id.tvGiveFeedBack);
            TextView rateNow = v.findViewById(R.id.tvRateNow);
            LinearLayout mainSection = v.findViewById(R.id.mainSection);
            LinearLayout llPositive = v.findViewById(R.id.llPositive);
            LinearLayout llNegative = v.findViewById(R.id.llNegative);
            LinearLayout positiveSection = v.findViewById(R.id.positiveSection);
            LinearLayout negativeSection = v.findViewById(R.id.negativeSection);
            // Both sections get the same three layouts. The last argument (0 for positive, 1 for
            // negative) tells SectionToggleListener which side was picked.
            llPositive.setOnClickListener(new SectionToggleListener(mainSection, negativeSection, positiveSection,0));
            llNegative.setOnClickListener(new SectionToggleListener(mainSection, negativeSection, positiveSection,1));
            askLater1.setOnClickListener(new RateDialogClickListener(1));
            askLater2.setOnClickListener(new RateDialogClickListener(2));
            askLater3.setOnClickListener(new RateDialogClickListener(3));

            rateNow.setOnClickListener(new RateActionClickListener(context,1));
            feedBack.setOnClickListener(new RateActionClickListener(context,2));
            close.setOnClickListener(new RateDialogClickListener(4));

            ((DialogParams) builder.source).cancelable = false;
            ((DialogParams) builder.source).view = v;
            rateUsDialog = builder.buildAlertDialog();

            // new Handler() binds to the calling thread's Looper, so this must be called from a
            // thread that has one, normally the main thread. The thread and DelayedDialogRunnable
            // use it to get the delayed show back onto that thread.
            Handler handler = new Handler();
            Thread thread = new Thread(new DelayedDialogRunnable(handler, context, 1));
            thread.start();
        } else {
            return;
        }
    }

    /**
     * Rounds an "H:mm" or "HH:mm" string up to the next multiple of five minutes. "09:42" is 582
     * minutes, ceil(116.4) = 117, times 5 is 585, so the result is "09:45". A time already on a
     * multiple stays the same, and "23:58" becomes "24:00".
     */
    public static String roundTimeToFiveMinutes(String time) {
        String[] parts = time.split(":");
        // A string without a colon, or with non-numeric parts, throws from split or parseInt.
        int totalMinutes = (Integer.parseInt(parts[0]) * 60) + Integer.parseInt(parts[1]);
        int roundedTotal = (((int) Math.ceil(totalMinutes / 5.0)) * 5);
        int roundedHour = roundedTotal / 60;
        int roundedMinute = roundedTotal % 60;
        String roundedTime = String.format("%02d:%02d", roundedHour, roundedMinute);
        System.out.println("Original Time: " + time);
        System.out.println("Rounded Time: " + roundedTime);
        // log the time
        Log.d("Original Time: ", time);
        Log.d("Rounded Time: ", roundedTime);
        return roundedTime;
    }

    public static void dismissProgressDialog() {
        try {
            // Any exception is swallowed, including the NullPointerException raised when no
            // progress dialog was ever shown.
            progressDialog.dismiss();
        } catch (Exception ignored) {
        }
    }
    /**
     * Every click is logged under the single event name "AppOpen", with eventType "OnClick" plus
     * the app name, section and position.
     */
    public static void logClickEvent(String appName,String section,String position) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(appContext);
        Bundle bundle = ParseHelper.bundleOf("eventType","OnClick", "appName", appName);
        bundle.putString("section", section);
        bundle.putString("position", position);
        firebaseAnalytics.logEvent("AppOpen", bundle);
    }
    public static void logDeviceEvent(Bundle eventParams, String eventName, String eventType) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(appContext);
        // A non-null bundle from the caller is changed in place, so it still carries eventType and
        // deviceId after this call.
        Bundle bundle = eventParams != null ? eventParams : new Bundle();
        bundle.putString("eventType", eventType);
        bundle.putString("deviceId", "android_id");
        firebaseAnalytics.logEvent(eventName, bundle);
    }
    public static void logOnClickEvent(String eventName) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(appContext);
        Bundle bundle = new Bundle();
        bundle.putString("eventType","OnClick");
        firebaseAnalytics.logEvent(eventName, bundle);
    }
    public static void logAppClick(String eventName,String appName) {
        FirebaseAnalytics.getInstance(appContext).logEvent(eventName, ParseHelper.bundleOf("eventType", "OnClick", "appName" ,appName));
    }

    public static String getSimCountryCode() {
        TelephonyManager telephonyManager = (TelephonyManager) appContext.getSystemService(Context.TELEPHONY_SERVICE);
        // Returns the SIM provider's country as a lowercase ISO code, which loadCountryInfo
        // compares against alpha2Code ignoring case.
        return telephonyManager.getSimCountryIso();
    }

    /**
     * Reads R.raw.countries as UTF-8 text in 1024-character chunks and parses it as a JSON array.
     * A read error keeps whatever text was read so far.
     */
    public static JSONArray readCountriesJson() {
        JSONArray countriesArray = null;
        InputStream inputStream = appContext.getResources().openRawResource(R.raw.countries);
        Writer writer = new StringWriter();

        char[] buffer = new char[1024];
        try {
            Reader reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
            int n;
            while ((n = reader.read(buffer)) != -1) {
                writer.write(buffer, 0, n);
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        String jsonString = writer.toString();

        try {
            countriesArray = new JSONArray(jsonString);
        } catch (JSONException e) {
            // A parse failure returns an empty array, so callers never receive null and their loop
            // simply runs zero times.
            countriesArray = new JSONArray();
            e.printStackTrace();
        }

        return countriesArray;
    }





    /**
     * Returns the stored config unless it is missing or empty, older than R.string.data_version,
     * or throws while being read or parsed. In those cases the bundled asset of the same name is
     * read instead, handed to com.bumptech.glide.d_2.t together with that name, and parsed. An
     * IOException on the asset returns null.
     */
    public static LiteData loadLiteData() {

        LiteData liteData= null;
        try {

            String storedJson = com.bumptech.glide.d_2.j(appContext, appContext.getString(R.string.data_file_name));
            if (storedJson == null || storedJson.isEmpty()) {


                try {
                    InputStream in = appContext.getAssets().open(appContext.getString(R.string.data_file_name));
                    int size = in.available();
                    byte[] buffer = new byte[size];
                    in.read(buffer);
                    in.close();
                    String json = new String(buffer, "UTF-8");
                    com.bumptech.glide.d_2.t(appContext, json, appContext.getString(R.string.data_file_name));
                    liteData = new Gson().fromJson(json, LiteData.class);
                } catch (IOException ex) {
                    ex.printStackTrace();
                    return null;
                }

            } else {

                liteData = new Gson().fromJson(storedJson, LiteData.class);

                if (liteData != null) {
                    // For example, stored version 5 with data_version "7" switches to the asset,
                    // while stored version 7 or higher keeps the stored copy. A non-numeric
                    // data_version throws NumberFormatException, and the outer catch then also
                    // falls back to the asset.
                    if (liteData.getVersion() < Integer.parseInt(appContext.getString(R.string.data_version))) {
                        try {
                            InputStream in = appContext.getAssets().open(appContext.getString(R.string.data_file_name));
                            int size = in.available();
                            byte[] buffer = new byte[size];
                            in.read(buffer);
                            in.close();
                            String json = new String(buffer, "UTF-8");
                            com.bumptech.glide.d_2.t(appContext, json, appContext.getString(R.string.data_file_name));
                            liteData = new Gson().fromJson(json, LiteData.class);
                        } catch (IOException ex) {
                            ex.printStackTrace();
                            return null;
                        }
                    }
                }
            }

        } catch (Exception e) {
            try {
                InputStream in = appContext.getAssets().open(appContext.getString(R.string.data_file_name));
                int size = in.available();
                byte[] buffer = new byte[size];
                in.read(buffer);
                in.close();
                String json = new String(buffer, "UTF-8");
                com.bumptech.glide.d_2.t(appContext, json, appContext.getString(R.string.data_file_name));
                liteData = new Gson().fromJson(json, LiteData.class);
            } catch (IOException ex) {
                ex.printStackTrace();
                return null;
            }
        }
        return liteData;
    }
    /**
     * Each pass draws a uniform index in [0, size), and the last draw is returned. An empty list
     * never enters the loop and yields 0.
     */
    public static int getRandomIndex(ArrayList items) {
        int randomIndex = 0;
        int max = items.size();

        for (int i = 0; i < items.size(); i++) {
            randomIndex = new Random().nextInt(max);
        }

        return randomIndex;
    }


    /**
     * Rebuilds files and fileModels from FileUtils.getSavedFiles, sorted with SortComparator(1),
     * and creates one FileModel per file with its name, modification date, path, size, type and
     * duration.
     */
    public static void loadFileModels() {
        // Clearing empties the old list in place before the reference is replaced, so anyone still
        // holding the old list sees it empty.
        files.clear();
        fileModels.clear();

        files = FileUtils.getSavedFiles();



        Collections.sort(files, new SortComparator(1));

        for (int i = 0; i < files.size(); i++) {
            FileModel fileModel = new FileModel();
            fileModel.setName(((File) files.get(i)).getName());
            File file = (File) files.get(i);
            Date lastModDate = new Date(file.lastModified());
            // Dates are formatted as "dd MMM,yyyy" with the default locale, so month names follow
            // the device language.
            DateFormat formatter = new SimpleDateFormat("dd MMM,yyyy");
            fileModel.setDate(formatter.format(lastModDate));
            fileModel.setPath(((File) files.get(i)).getPath());
            String fileSize = "";
            // If size formatting fails, the size stays an empty string instead of aborting the
            // whole list.
            try {
                fileSize = FileUtils.formatFileSize(file.length());
            } catch (Exception e) {
                e.printStackTrace();
            }
            fileModel.setSize(fileSize);
            fileModel.setType(FileUtils.getFileType((File) files.get(i)));
            // Only the type string "Video" uses the context-based duration lookup; every other
            // type goes through getFileDuration.
            if (FileUtils.getFileType((File) files.get(i)).equals("Video")) {
                fileModel.setDuration(FileUtils.getVideoDuration(appContext, file));
            } else {
                fileModel.setDuration(FileUtils.getFileDuration((File) files.get(i)));
            }

            fileModels.add(fileModel);
        }

    }

    /**
     * Reads four profile values from "lite-shared-pref", with defaults "Stranger", "Male", "18"
     * and the current countryName. The constructor takes gender first, then name, age and country.
     */
    public static UserInfoModel getUserInfo(Context context){

        String name = context.getSharedPreferences("lite-shared-pref", Context.MODE_PRIVATE).getString("user_name", "Stranger");
        String gender = context.getSharedPreferences("lite-shared-pref", Context.MODE_PRIVATE).getString("user_gender", "Male");
        String age = context.getSharedPreferences("lite-shared-pref", Context.MODE_PRIVATE).getString("user_age_range", "18");
        String country = context.getSharedPreferences("lite-shared-pref", Context.MODE_PRIVATE).getString("user_country", countryName);

        return new UserInfoModel(gender, name, age, country);
    }

    public static void openSettingsActivity() {
        Intent intent = new Intent(appContext, SettingActivity.class);
        // FLAG_ACTIVITY_NEW_TASK is required when starting an activity from the application
        // context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        appContext.startActivity(intent);
    }

    public static void acknowledgePurchase(Purchase purchase) {

        // Returns early unless a() returns 1 and the "acknowledged" entry is present and false.
        // optBoolean defaults a missing entry to true, so such a purchase is skipped.
        if (purchase.a() != 1 || purchase.c.optBoolean("acknowledged", true)) {
            return;
        }

        String purchaseToken = purchase.b();
        if (purchaseToken == null) {
            throw new IllegalArgumentException("Purchase token must be set");
        }
        com.appodeal.ads.utils.campaign_frequency.a_2 params = new com.appodeal.ads.utils.campaign_frequency.a_2();
        params.b = purchaseToken;
        CallbackHub callback = new CallbackHub(4);
        // Needs billingClient from onCreate. The result reaches CallbackHub(4) asynchronously.
        billingClient.acknowledgePurchase(params, callback);

    }

    /**
     * Opens the app if it is installed. Otherwise it opens its Play Store page with a referrer,
     * and then offers the throttled rate-us dialog. Any exception is swallowed, so a failed launch
     * simply does nothing.
     */
    public static void openOrInstallApp(Context context, String appPackage, String campaign) {
        try {
            if (isPackageInstalled(context, appPackage)) {
                // The app is already installed, so open it
                Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(appPackage);
                // An installed package with no launcher activity gets no launch intent and is left
                // unopened.
                if (launchIntent != null) {
                    context.startActivity(launchIntent);
                }
            } else {
                // The app is not installed, so open Google Play to install it
                try {
                    // Without a Play Store launch intent this returns null, and setComponent
                    // throws a NullPointerException, which the catch below turns into a plain
                    // ACTION_VIEW market link.
                    Intent intent = context.getPackageManager().getLaunchIntentForPackage("com.android.vending");
                    intent.setComponent(new ComponentName("com.android.vending", "com.google.android.finsky.activities.LaunchUrlHandlerActivity"));
                    // The referrer is URL-encoded: %3D is "=" and %26 is "&". With campaign "home"
                    // it decodes to utm_source=snap_messenger&utm_medium=home.
                    intent.setData(Uri.parse("market://details?id=" + appPackage + "&referrer=utm_source%3Dsnap_messenger%26utm_medium%3D" + campaign));
                    context.startActivity(intent);
                } catch (Exception e) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("market://details?id=" + appPackage + "&referrer=utm_source%3Dsnap_messenger%26utm_medium%3D" + campaign));
                    context.startActivity(intent);
                }
            }
            // Runs in both branches, and showRateUsDialog then decides from its own interval
            // whether to show. A non-Activity context fails its cast, and that exception ends up
            // in the catch below.
            Lite.showRateUsDialog(context);
        } catch (Exception exception) {

        }
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager != null ?
                connectivityManager.getActiveNetworkInfo() : null;

        // True only when an active network exists and reports itself connected. A missing
        // ConnectivityManager counts as offline.
        return networkInfo != null && networkInfo.isConnected();
    }


    /**
     * "notify_setting" chooses the rule: 0 always shows, 4 never shows, and any other value is a
     * daily cap. With the default 2, two counts recorded today by incrementNotificationCount
     * return false, while a stamp from an earlier day returns true.
     */
    public static boolean shouldShowNotification() {
        try {
            SharedPreferences sharedPreferences = appContext.getSharedPreferences("lite-shared-pref", Context.MODE_PRIVATE);
            int type = 2;
            try {
                type = sharedPreferences.getInt("notify_setting", 2);
            } catch (Exception ignored) {
            }

            switch (type) {
                case 0:
                    return true;

                case 4:
                    return false;

                default:
                    int count = m_2.q(appContext, "notification_visible_count");
                    // A stamp that does not parse throws, and the outer catch returns true, so a
                    // missing history allows the notification.
                    long record = Long.parseLong(m_2.t(appContext, "notification_visible_date"));
                    // Check the condition

                    if (DateUtils.isToday(record)) {
                        if (count >= type) {
                            return false;
                        }
                    }
                    return true;
            }
        } catch (Exception ignored) {
            return true;
        }
    }
    
    /**
     * Copies every top-level member as a string. The result is assigned only after the whole loop
     * finishes, so one member that getAsString rejects, such as a nested object, makes the method
     * return an empty Bundle.
     */
    public static Bundle jsonToBundle(JsonObject remoteMessageData) {
        Bundle bundle = new Bundle();
        try {
            Bundle result = new Bundle();
            for (String key : remoteMessageData.keySet()) {
                String value = remoteMessageData.get(key).getAsString();
                result.putString(key, value);
            }
            bundle = result;
        } catch (Exception ignored) {

        }

        return bundle;
    }
    public static void openWebview(Context context, String staticUrl, Bundle bundle) {
        try {
            // The activity class is looked up by name under the app's package name. If the lookup
            // fails, the stack trace is printed and nothing opens.
            Class<?> appWebview = Class.forName(context.getPackageName() + ".activities.AppWebview");
            Intent intent = new Intent(context, appWebview);
            intent.putExtra("url", staticUrl);
            if (bundle != null) {
                // Extras are added after "url", so a "url" key inside the bundle replaces
                // staticUrl.
                intent.putExtras(bundle);
            }
            context.startActivity(intent);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Bolds only the first occurrence. For "Get Premium now" and "Premium", the span covers 4 to
     * 11, end exclusive.
     */
    public static void boldSubstring(SpannableString spannableString, String substring) {
        String text = spannableString.toString();
        int startIndex = text.indexOf(substring);
        if (startIndex != -1) {
            int endIndex = startIndex + substring.length();
            StyleSpan boldStyleSpan = new StyleSpan(Typeface.BOLD);
            spannableString.setSpan(boldStyleSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * Logs an event with exactly one string parameter.
     */
    public static void logAnalyticsParam(Context context, String paramName, String paramValue, String eventName) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();
        bundle.putString(paramName, paramValue);
        firebaseAnalytics.logEvent(eventName, bundle);
    }



    /**
     * Android calls onTerminate only in emulated process environments and never on production
     * devices, so it cannot serve as a cleanup hook.
     */
    @Override
    public final void onTerminate() {
        super.onTerminate();
    }
}
