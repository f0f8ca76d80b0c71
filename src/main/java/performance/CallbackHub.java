/*
 * A single object that serves many unrelated callback interfaces. The int kind fixed at
 * construction picks the branch taken in construct, onCompleted, toString and createExecutor,
 * while the remaining methods act the same for every kind or do nothing. The static instance is
 * created lazily with kind 0 by PerfLogger. The busiest paths rebuild the restriction rules from
 * app settings, check bridge calls for their required arguments, turn settings JSON into a
 * Settings object, and save a successful Retrofit response body as JSON.
 */
package performance;

import app.tasks.ConfigurableSource;

import keys.KeyMapper;

import rpc.RpcUtil;
import rpc.SharedResource;

import app.tasks3.ChannelItem;

import billing.BillingListener;
import billing.PurchaseAckListener;
import billing.PurchaseResult;

import bridge.CommandValidator;

import codec.TypedHandler;
import codec.ZipEncoder;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.bumptech.glide.manager.m_2;
import com.facebook.f0_2;
import com.facebook.internal.g0_2;
import com.facebook.internal.j0_2;
import com.facebook.internal.q_2;
import com.facebook.internal.t_2;
import com.facebook.internal.v_2;
import com.facebook.n_2;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.norroro.social.network.allinone.Lite;

import defaults.DefaultValue;

import com.bumptech.glide.load.Option;

import events.EventCallback;
import events.ResetCallback;

import facebook.lite.facebook.messenger.social.R;

import observables.SkuObservable;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.internal.ObjectConstructor;

import lists.ListReceiver;

import org.json.JSONException;
import org.json.JSONObject;

import permissions.DeclineCheck;

import com.bumptech.glide.util.pool.FactoryPools;

import registry.KeyRegistry;

import resources.DefaultResource;

import restrictions.RestrictionRegistry;
import restrictions.RestrictiveRule;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import settings.FeatureFlags;
import settings.Settings;
import settings.SettingsParser;

import androidx.work.s_2;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.util.Log;

import time.TimeSource;

/** A shared callback object whose behavior for some callbacks depends on its {@code kind}. */
public class CallbackHub implements ConfigurableSource, KeyMapper, Callback, PurchaseAckListener,
        FactoryPools.Resetter, SharedResource, com.appodeal.ads.segments.b_2, m_2, q_2, Continuation,
        Option.CacheKeyUpdater, MaxAdListener, BillingListener, ObjectConstructor, EventCallback,
        SettingsParser, ListReceiver, CommandValidator, ResetCallback, DeclineCheck {
    /**
     * Shared instance; PerfLogger fills it in under the CallbackHub class lock when it is first
     * needed.
     */
    public static CallbackHub instance;
    /**
     * Selects the behavior of the kind-dependent methods; kinds with no matching case fall through
     * to the default branch.
     */
    public final int kind;

    public CallbackHub(int kind) {
        this.kind = kind;
    }

    @Override
    public String truncatePrefix(String key) {
        // Drops the first 16 characters, so a 20-character key keeps its last 4; a key shorter
        // than 16 characters throws StringIndexOutOfBoundsException.
        return key.substring(16);
    }

    @Override
    public boolean isKnownKey(String key) {
        // Checks for exact membership in the shared KeyRegistry set.
        return KeyRegistry.knownKeys.contains(key);
    }

    @Override
    public void shutdownExecutor(Object executor) {
        ((ExecutorService) executor).shutdown();
    }

    @Override
    public void update(byte[] keyBytes, Object value, MessageDigest messageDigest) {
    }

    @Override
    public void onReset() {
    }

    @Override
    public void onEvent(int evt, Object obj) {
    }

    @Override
    public void reset(Object list) {
        ((List) list).clear();
    }

    @Override
    public Object get() {
        // Every call hands back the same shared default object.
        return DefaultValue.DEFAULT;
    }

    @Override
    public void onPurchaseResult(PurchaseResult purchaseResult) {
        // Both branches log the same PURCHASE_ACK event, carrying the billing response code in the
        // bundle, so the kind makes no difference here.
        switch(this.kind) {
            case 4: {
                Bundle bundle = new Bundle();
                bundle.putInt("billingResponseCode", purchaseResult.responseCode);
                Lite.logDeviceEvent(bundle, "PURCHASE_ACK", "OnResult");
                return;
            }
            default: {
                Bundle bundle = new Bundle();
                bundle.putInt("billingResponseCode", purchaseResult.responseCode);
                Lite.logDeviceEvent(bundle, "PURCHASE_ACK", "OnResult");
                return;
            }
        }
    }

    @Override
    public Object construct() {
        switch(this.kind) {
            case 19: {
                // Kind 19 gets a plain list; every other kind gets a LinkedTreeMap.
                return new ArrayList();
            }
            default: {
                return new LinkedTreeMap();
            }
        }
    }

    public boolean shouldHandleSpan(Spannable span) {
        return false;
    }

    @Override
    public void forwardList(ArrayList list) {
        // Pushes the whole list to the SkuObservable singleton, which is where observers pick it
        // up.
        SkuObservable.getInstance().update(list);
    }

    // Write commands need a path and data, read commands a path; other commands always pass.
    @Override
    public boolean isValidBridgeCall(HashMap args, String command) {
        int index = -1;
        // Maps the command to 0 to 3 for writeFile, writeDefaults, readFile and readDefaults, or
        // -1 for any other; a null command throws NullPointerException from the string switch.
        switch(command) {
            case "writeFile":
                index = 0;
                break;
            case "writeDefaults":
                index = 1;
                break;
            case "readFile":
                index = 2;
                break;
            case "readDefaults":
                index = 3;
                break;
            default:
                break;
        }

        // For example, readFile with only a path passes, writeFile with only a path fails, and an
        // unknown command passes whatever the args hold.
        if (index != 0 && index != 1) {
            if (index != 2 && index != 3) {
                return true;
            }
            return args.containsKey("path");
        }
        return args.containsKey("path") && args.containsKey("data");
    }

    @Override
    public void onAdClicked(MaxAd maxAd) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
    }

    @Override
    public void onAdDisplayed(MaxAd maxAd) {
    }

    @Override
    public void onAdHidden(MaxAd maxAd) {
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError maxError) {
    }

    @Override
    public void onAdLoaded(MaxAd maxAd) {
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        // String.valueOf turns a null message into the text "null", so the log call always gets a
        // non-null string.
        Log.d("onFailure_saveNewLiteData", String.valueOf(t.getMessage()));
    }

    @Override
    public void onResponse(Call call, Response response) {
        // Failed responses and successful ones with no body are ignored, so nothing is written for
        // them.
        if(response.isSuccessful() && response.body() != null) {
            String json = new com.google.gson.Gson().toJson(response.body());
            Context context = Lite.appContext;
            // The body is serialized with Gson and handed on together with the application context
            // and the name from the data_file_name string resource.
            com.bumptech.glide.d_2.t(context, json, context.getString(R.string.data_file_name));
        }
    }

    @Override
    public void onCompleted(boolean enabled) {
        switch(this.kind) {
            case 12: {
                // Kind 12 registers handlers under 12 and 13 only when enabled and auto-logging of
                // app events is on; disabling does nothing.
                if(enabled) {
                    // This local is never read afterwards.
                    HashSet behaviors = n_2.loggingBehaviors;
                    if(f0_2.getAutoLogAppEventsEnabled()) {
                        g0_2.checkFeature(12, new ZipEncoder());
                        g0_2.checkFeature(13, new TypedHandler(6));
                    }
                }

                return;
            }
            default: {
                // When disabled, nothing happens and any existing rules stay as they are.
                if(enabled) {
                    // The registry is flagged enabled before settings are read, so it stays
                    // enabled even if the steps below fail or return early.
                    RestrictionRegistry.enabled = true;
                    try {
                        HashSet behaviors = n_2.loggingBehaviors;
                        j0_2.sdkInitialized();
                        t_2 appSettings = v_2.queryAppSettings(n_2.applicationId, false);
                        if(appSettings != null) {
                            String restrictions = appSettings.restrictiveDataSetting;
                            if(restrictions == null || restrictions.isEmpty()) {
                                // A missing or empty restrictive setting returns before the clear,
                                // so the rules from an earlier run are kept.
                                return;
                            }
                            JSONObject config = new JSONObject(restrictions);
                            // Rules are rebuilt from scratch; an exception after this point, such
                            // as a non-object entry, leaves only the rules added so far.
                            RestrictionRegistry.rules.clear();
                            Iterator iter = config.keys();
                            while(iter.hasNext()) {
                                String key = (String)iter.next();
                                JSONObject entry = config.getJSONObject(key);
                                if(entry == null) {
                                    continue;
                                }
                                // Only entries that carry a restrictive_param object become rules;
                                // for example, {"a": {"restrictive_param": {"x": "1"}}, "b": {}}
                                // adds a rule for a only.
                                JSONObject paramsJson = entry.optJSONObject("restrictive_param");
                                HashMap map = new HashMap();
                                RestrictiveRule restriction = new RestrictiveRule();
                                restriction.name = key;
                                restriction.params = map;
                                if(paramsJson != null) {
                                    HashMap params = new HashMap();
                                    Iterator paramKeys = paramsJson.keys();
                                    while(paramKeys.hasNext()) {
                                        String paramName = (String)paramKeys.next();
                                        String rule = paramsJson.optString(paramName);
                                        if(rule != null) {
                                            params.put(paramName, rule);
                                        }
                                    }

                                    restriction.params = params;
                                    RestrictionRegistry.rules.add(restriction);
                                }
                            }
                        }
                    }
                    catch(Exception ignored) {
                    }
                }
            }
        }
    }

    @Override
    public void run() {
    }

    @Override
    public boolean isDeclined(ChannelItem channel, Object permission) {
        return !com.facebook.login.v_2.d(channel, permission);
    }

    @Override
    public Object then(Task task) throws ApiException {
        // A false result fails the continuation with status code 13; a true result continues with
        // null.
        if(!((Boolean)task.getResult()).booleanValue()) {
            throw new ApiException(new Status(13, "listener already unregistered"));
        }

        return null;
    }

    @Override
    public String toString() {
        switch(this.kind) {
            case 29: {
                // Only kind 29 has a fixed name; every other kind uses the default Object text.
                return "EmptyAction";
            }
        }

        return super.toString();
    }

    @Override
    public Object createExecutor() {
        switch(this.kind) {
            case 8: {
                // Kind 8 returns a cached thread pool whose threads are named from the given
                // pattern; every other kind gets a new DefaultResource.
                return Executors.newCachedThreadPool(RpcUtil.threadFactory("grpc-okhttp-%d"));
            }
        }

        return new DefaultResource();
    }

    // Builds a Settings object from the settings JSON, using defaults for missing values.
    @Override
    public Settings parseSettings(TimeSource timeSource, JSONObject json) throws JSONException {
        int settingsVersion = json.optInt("settings_version", 0);
        // With no cache_duration in the JSON, the settings are treated as valid for 3600 seconds.
        int cacheDuration = json.optInt("cache_duration", 3600);
        double onDemandUploadRatePerMinute =
                json.optDouble("on_demand_upload_rate_per_minute", 10.0);
        double onDemandBackoffBase = json.optDouble("on_demand_backoff_base", 1.2);
        int onDemandBackoffStepDurationSeconds =
                json.optInt("on_demand_backoff_step_duration_seconds", 60);

        s_2 sessionData;
        // When the session object is missing, an empty object is read instead, so the event limit
        // falls back to 8 in both branches.
        if (json.has("session")) {
            JSONObject sessionSettings = json.getJSONObject("session");
            int maxCustomExceptionEvents = sessionSettings.optInt("max_custom_exception_events", 8);
            sessionData = new s_2(maxCustomExceptionEvents, 6, (byte) 0);
        } else {
            JSONObject sessionDataSource = new JSONObject();
            int maxCustomExceptionEvents = sessionDataSource.optInt("max_custom_exception_events", 8);
            sessionData = new s_2(maxCustomExceptionEvents, 6, (byte) 0);
        }

        // Unlike the other keys, features is required: without it getJSONObject throws
        // JSONException.
        JSONObject featureList = json.getJSONObject("features");
        boolean collectReportsEnabled = featureList.optBoolean("collect_reports", true);
        boolean collectAnrEnabled = featureList.optBoolean("collect_anrs", false);
        boolean collectBuildIdEnabled = featureList.optBoolean("collect_build_ids", false);

        FeatureFlags features =
                new FeatureFlags(collectReportsEnabled, collectAnrEnabled, collectBuildIdEnabled);

        long expiresAt;
        if (json.has("expires_at")) {
            expiresAt = json.optLong("expires_at");
        } else {
            // The expiry is the current time plus the duration in milliseconds, so the default
            // 3600 gives a time 3,600,000 ms from now.
            expiresAt = cacheDuration * 1000L + System.currentTimeMillis();
        }

        return new Settings(
                expiresAt,
                sessionData,
                features,
                onDemandUploadRatePerMinute,
                onDemandBackoffBase,
                onDemandBackoffStepDurationSeconds);
    }
}
