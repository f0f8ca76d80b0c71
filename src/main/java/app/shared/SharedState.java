/*
 * Bundles several unrelated jobs in one class, chosen by the int type that each constructor sets,
 * with four untyped fields (helper, data, source, sink) whose meaning depends on that constructor.
 * The jobs are: request coalescing by cache key, in a Volley form (type 16) and a parallel zz form
 * (type 4); show-timeouts for notice records driven by a main-looper Handler (type 14); a
 * WebSocket upgrade request builder with static response checks; a buffered event store writing
 * serialized rows to SQLite (type 3); a dependency-graph topological sort; a cache of reCAPTCHA
 * token tasks over FirebaseAuth (type 15); and a media-event forwarder that remaps period ids
 * (type 8). Each method casts the fields to the types it expects, so it works only on an instance
 * built by the matching constructor; on any other instance it fails with a ClassCastException or
 * NullPointerException.
 */
package app.shared;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import actions.ActionContinuation;

import com.android.volley.Request;
import com.android.volley.Cache;
import com.android.volley.VolleyLog;
import app.tasks2.BalancerFactory;
import app.tasks2.BalancerHelper;
import app.tasks2.TaskRunnable;

import appenders.Appender;

import balancer.BalancerProvider;
import balancer.ProviderRegistry;

import builders.Builders;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.ads.e6_2;
import com.google.android.gms.internal.ads.m6_2;
import com.google.android.gms.internal.ads.y1_2;
import com.google.android.gms.internal.ads.zzamj;
import com.google.android.gms.internal.ads.zzamm;
import com.google.android.gms.internal.ads.zzamr;
import com.google.android.gms.internal.ads.zzana;
import com.google.android.gms.internal.ads.zzang;
import com.google.android.gms.internal.ads.zzanm;
import com.google.android.gms.internal.ads.zzcbn;
import com.google.android.gms.internal.ads.zzchc;
import com.google.android.gms.internal.ads.zzcxo;
import com.google.android.gms.internal.ads.zzdur;
import com.google.android.gms.internal.ads.zzduv;
import com.google.android.gms.internal.ads.zzdvb;
import com.google.android.gms.internal.ads.zzdvc;
import com.google.android.gms.internal.ads.zzdvf;
import com.google.android.gms.internal.ads.zzdvg;
import com.google.android.gms.internal.ads.zzfgd;
import com.google.android.gms.internal.ads.zzfs;
import com.google.android.gms.internal.ads.zzgax;
import com.google.android.gms.internal.ads.zzrl;
import com.google.android.gms.internal.ads.zzrm;
import com.google.android.gms.internal.ads.zztt;
import com.google.android.gms.internal.ads.zzub;
import com.google.android.gms.internal.ads.zzug;
import com.google.android.gms.internal.ads.zzuk;
import com.google.android.gms.internal.ads.zzut;
import com.google.android.gms.internal.ads.zzuu;
import com.google.android.gms.internal.firebase_auth_api.zzaae;
import com.google.android.gms.internal.firebase_auth_api.zzabl;
import com.google.android.gms.internal.firebase_auth_api.zzac;
import com.google.android.gms.internal.firebase_auth_api.zzade;
import com.google.android.gms.internal.firebase_auth_api.zzadq;
import com.google.android.gms.internal.firebase_auth_api.zzyh;
import com.google.android.gms.tasks.Task;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.firebase.auth.FirebaseAuth;

import androidx.work.impl.constraints.trackers.BatteryChargingTracker;
import androidx.work.impl.constraints.trackers.BatteryNotLowTracker;
import androidx.work.impl.constraints.trackers.NetworkStateTracker;
import androidx.work.impl.constraints.trackers.StorageNotLowTracker;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import continuations.TokenContinuation;

import com.android.volley.ResponseDelivery;

import format.StringFormat;

import handshake.HandshakeException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.URI;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.PriorityBlockingQueue;

import joining.TextJoin;

import logging.ErrorLogger;

import androidx.collection.SimpleArrayMap;

import notices.NoticeBar;
import notices.NoticeCallback;
import notices.NoticeRecord;

import androidx.core.util.Pools;

import com.android.volley.CacheDispatcher;

import com.android.volley.Response;

import utilities.Closer;
import utilities.RecaptchaHelper;

public final class SharedState implements y1_2, zzgax, zzdur, zzuu, zzrm, zzabl {

    // Selects which role this instance plays; set by each constructor.
    public final int type;
    /**
     * Role-specific slots. For example, for type 16, data is the map from cache key to waiting
     * requests, source is the network queue, sink is the response delivery and helper is the cache
     * worker.
     */
    public Object helper;
    public Object data;
    public Object source;
    public Object sink;

    /**
     * Type 14 builds the notice-timeout state: data is a plain lock object for cancelTimeout and
     * resumeTimeout, and sink is the Handler that scheduleTimeout posts to. Any other type builds
     * graph state: sink is the SimpleArrayMap of edges that topologicalVisit reads, with a pool of
     * at most 10 entries, a list and a set alongside.
     */
    public SharedState(int type) {
        this.type = type;
        switch (type) {
            case 14:
                this.data = new Object();
                // The Handler runs on the main looper, so the delayed message 0 that
                // scheduleTimeout posts for a record is handled on the UI thread.
                this.sink = new Handler(Looper.getMainLooper(), new com.google.android.gms.common.internal.m_2(this, 2));
                return;
            default:
                this.data = new Pools.SimplePool(10);
                this.sink = new SimpleArrayMap();
                this.helper = new ArrayList();
                this.source = new HashSet();
                return;
        }
    }

    /**
     * All four fields stay null; getInstance fills them in right after calling this constructor.
     */
    public SharedState(int type, boolean unused) {
        this.type = type;
    }

    /**
     * The arguments are not assigned in field order: the second goes to sink, the third to source,
     * the fourth to data and the last to helper.
     */
    public SharedState(int type, String sink, Object source, Object data, Object helper) {
        this.type = type;
        this.source = source;
        this.data = data;
        this.sink = sink;
        this.helper = helper;
    }

    /**
     * The cache-key map starts empty; resendWaitingRequests puts on source the next waiter, which
     * it first takes out of data.
     */
    public SharedState(CacheDispatcher cacheWorker, PriorityBlockingQueue queue, ResponseDelivery delivery) {
        this.type = 16;
        this.data = new HashMap();
        this.sink = delivery;
        this.helper = cacheWorker;
        this.source = queue;
    }

    /**
     * data caches one Task per key, filled by getRecaptchaToken. source is the FirebaseAuth that
     * new token fetches go through; sink stays null.
     */
    public SharedState(RecaptchaHelper recaptchaHelper, FirebaseAuth firebaseAuth) {
        this.type = 15;
        this.data = new HashMap();
        this.helper = recaptchaHelper;
        this.source = firebaseAuth;
    }

    /**
     * Generic form with type passed last; each field is stored exactly as given.
     */
    public SharedState(Object data, Object sink, Object helper, Object source, int type) {
        this.type = type;
        this.data = data;
        this.sink = sink;
        this.helper = helper;
        this.source = source;
    }

    /**
     * These four values are read back by zza() and zzb(): data is unboxed as a long, so a null l2
     * makes both throw a NullPointerException.
     */
    public SharedState(e6_2 info, m6_2 details, Long l2, String str) {
        this.type = 6;
        this.helper = info;
        this.source = details;
        this.data = l2;
        this.sink = str;
    }

    /**
     * Only stores its arguments; no method shown reads them by type 7.
     */
    public SharedState(zzfgd sequence, zzcxo listener, Executor executor) {
        this.type = 7;
        this.data = sequence;
        this.sink = listener;
        this.helper = executor;
    }

    /**
     * Same coalescing role as type 16, but with the slots swapped: helper is the queue and sink
     * the dispatcher, while source holds the delivery.
     */
    public SharedState(zzamm dispatcher, BlockingQueue queue, zzamr delivery) {
        this.type = 4;
        this.data = new HashMap();
        this.source = delivery;
        this.sink = dispatcher;
        this.helper = queue;
    }

    /**
     * sink and helper start from zze(null) and zzc(null). refreshSelection replaces them whenever
     * they stop matching the mapped period. data is the id passed to zzx, zzy and zzw.
     */
    public SharedState(zztt timelineSource, Object id) {
        this.type = 8;
        this.source = timelineSource;
        this.sink = timelineSource.zze(null);
        this.helper = timelineSource.zzc(null);
        this.data = id;
    }

    /**
     * The database in sink is not set here. Until it is, isDatabaseOpen is false, so flushEvents
     * does nothing and insertEvent logs id -1. data buffers pending events.
     */
    public SharedState(Context context) {
        this.type = 3;
        this.data = new ArrayList();
        this.source = new String[]{"id", "data"};
        com.appodeal.ads.services.event_service.internal.f_2.y(new TaskRunnable(this, context));
    }

    /**
     * The provider is looked up by the factory's policy name. If it is missing, the exception is
     * thrown before sink is assigned, so no instance is returned without a balancer.
     */
    public SharedState(BalancerFactory factory, BalancerHelper balancerHelper) {
        this.type = 2;
        this.source = factory;
        this.data = balancerHelper;
        ProviderRegistry registry = (ProviderRegistry) factory.registry;
        String policyName = (String) factory.policyName;
        BalancerProvider provider = registry.getProvider(policyName);
        this.helper = provider;
        if (provider == null) {
            throw new IllegalStateException(com.google.android.recaptcha.internal.a_2.concat("Could not find policy '", policyName, "'. Make sure its implementation is either registered to LoadBalancerRegistry or included in META-INF/services/io.grpc.LoadBalancerProvider from your jar files."));
        }
        // The balancer is created from the provider and wired to the same helper that data holds.
        this.sink = provider.newBalancer(balancerHelper);
    }

    /**
     * The Activity is held only weakly, so this object does not keep it from being collected.
     */
    public SharedState(Activity activity) {
        this.type = 13;
        this.sink = new WeakReference(activity);
        this.source = null;
        this.data = new Handler(Looper.getMainLooper());
    }

    public static SharedState defaultInstance;
    public static SharedState instance;
    public static final int NONE = 0;

    /**
     * Builds the type 14 notice manager on the first call and returns that same instance
     * afterwards.
     */
    public static SharedState getDefault() {
        if (defaultInstance == null) {
            defaultInstance = new SharedState(14);
        }
        return defaultInstance;
    }

    /**
     * Synchronized, so concurrent first calls create only one tracker set. The trackers get the
     * application context, not the caller's, and share the given executor. Slots: data is
     * charging, sink is battery-not-low, helper is network and source is storage.
     */
    public static synchronized SharedState getInstance(Context context, TaskExecutor settings) {
        if (instance == null) {
            SharedState trackers = new SharedState(0, false);
            Context applicationContext = context.getApplicationContext();
            trackers.data = new BatteryChargingTracker(applicationContext, settings);
            trackers.sink = new BatteryNotLowTracker(applicationContext, settings);
            trackers.helper = new NetworkStateTracker(applicationContext, settings);
            trackers.source = new StorageNotLowTracker(applicationContext, settings);
            instance = trackers;
        }
        return instance;
    }

    /**
     * Keys and values are compared exactly as given, so the map must hold lowercase header names
     * and lowercase values. A value of "WebSocket" that was not lowercased fails the first check.
     */
    public static void checkHandshakeHeaders(HashMap headers) {
        if (!"websocket".equals(headers.get("upgrade"))) {
            throw new HandshakeException("connection failed: missing header field in server handshake: Upgrade");
        }
        if (!"upgrade".equals(headers.get("connection"))) {
            throw new HandshakeException("connection failed: missing header field in server handshake: Connection");
        }
    }

    public static void checkStatusLine(String statusLine) {
        // Reads the three characters after the nine-character "HTTP/1.1 " prefix. For example,
        // "HTTP/1.1 101 Switching Protocols" gives 101 and passes, and "HTTP/1.1 403 Forbidden"
        // throws with "unknown status code 403". A line shorter than 12 characters or a non-digit
        // code throws before any check.
        int statusCode = Integer.parseInt(statusLine.substring(9, 12));
        if (statusCode == 407) {
            throw new HandshakeException("connection failed: proxy authentication not supported");
        }
        if (statusCode == 404) {
            throw new HandshakeException("connection failed: 404 not found");
        }
        if (statusCode != 101) {
            throw new HandshakeException(StringFormat.concatNumber(statusCode, "connection failed: unknown status code "));
        }
    }

    /**
     * Clears any pending timeout for this record, then posts message 1 with event as arg1. Returns
     * false without posting if the callback was already collected.
     */
    public boolean deliverMessage(NoticeRecord message, int event) {
        // The callback is held through a weak reference, so it is null once collected.
        NoticeCallback target = (NoticeCallback) message.callback.get();
        if (target != null) {
            Handler handler = (Handler) sink;
            // Drops the pending timeout message that scheduleTimeout posted with this record as
            // its object.
            handler.removeCallbacksAndMessages(message);
            Handler barHandler = NoticeBar.handler;
            barHandler.sendMessage(barHandler.obtainMessage(1, event, 0, target.owner));
            return true;
        }
        return false;
    }

    /**
     * Depth-first post-order walk. A node is added to sorted only after everything it points
     * to, so the edge a→b plus the edge b→c gives [c, b, a]. onPath holds only the nodes on the
     * current path.
     */
    public void topologicalVisit(Object node, ArrayList sorted, HashSet onPath) {
        // Nodes already placed are skipped, so a node shared by two branches appears once.
        if (sorted.contains(node)) {
            return;
        }
        // Meeting a node that is still on the current path means a cycle. For example, a→b plus
        // b→a throws when the walk returns to a.
        if (onPath.contains(node)) {
            throw new RuntimeException("This graph contains cyclic dependencies");
        }
        onPath.add(node);
        SimpleArrayMap edges = (SimpleArrayMap) this.sink;
        ArrayList targets = (ArrayList) edges.get(node);
        if (targets != null) {
            for (int i = 0; i < targets.size(); i++) {
                topologicalVisit(targets.get(i), sorted, onPath);
            }
        }
        // The node leaves the path before it is added, so a later branch that reaches it finds it
        // in sorted instead of reporting a false cycle.
        onPath.remove(node);
        sorted.add(node);
    }

    /**
     * Uses data as the target URI, helper as the Sec-WebSocket-Key value, sink as an optional
     * subprotocol and source as optional extra headers.
     */
    public byte[] buildHandshakeRequest() {
        URI uri = (URI) this.data;
        String path = uri.getRawPath();
        String query = uri.getRawQuery();
        if (query != null) {
            // The query is kept raw. For example, path "/chat" with query "a=1" becomes
            // "/chat?a=1".
            path = path + "?" + query;
        }
        String requestPath = Builders.create(path).toString();
        String host = uri.getHost();
        if (uri.getPort() != -1) {
            host = Builders.createPair(host, ":").append(uri.getPort()).toString();
        }

        // A LinkedHashMap keeps insertion order, so the fixed headers are written first, in this
        // order, and the extra headers follow.
        LinkedHashMap<String, String> headers = new LinkedHashMap<>();
        headers.put("Host", host);
        headers.put("Upgrade", "websocket");
        headers.put("Connection", "Upgrade");
        headers.put("Sec-WebSocket-Version", "13");
        headers.put("Sec-WebSocket-Key", (String) this.helper);
        String protocol = (String) this.sink;
        if (protocol != null) {
            headers.put("Sec-WebSocket-Protocol", protocol);
        }
        Map<String, String> extraHeaders = (Map<String, String>) this.source;
        if (extraHeaders != null) {
            for (String key : extraHeaders.keySet()) {
                // Extra headers cannot replace the fixed ones. The match is case-sensitive, so
                // "Host" is ignored but "host" is added as a second line.
                if (!headers.containsKey(key)) {
                    headers.put(key, extraHeaders.get(key));
                }
            }
        }

        StringBuilder requestBuilder = Builders.create(com.google.android.recaptcha.internal.a_2.concat("GET ", requestPath, " HTTP/1.1\r\n"));
        String headerLines = new String();
        for (String key : headers.keySet()) {
            // Builds one "name: value" line per header, each ending in CRLF.
            headerLines = Appender.appendAndBuild(new StringBuilder().append(headerLines).append(key).append(": "), headers.get(key), "\r\n");
        }
        // The CRLF joined after the header lines ends the header block with a blank line, as HTTP
        // requires.
        byte[] requestData = TextJoin.join(requestBuilder.append(headerLines).toString(), "\r\n").getBytes(Charset.defaultCharset());
        byte[] requestBytes = new byte[requestData.length];
        System.arraycopy(requestData, 0, requestBytes, 0, requestData.length);
        return requestBytes;
    }

    /**
     * Compares the referent by identity. It is false when there is no current record, when the
     * callback is null, or when the reference has been collected.
     */
    public boolean isCurrentTarget(NoticeCallback callback) {
        NoticeRecord message = (NoticeRecord) this.helper;
        return message != null && callback != null && message.callback.get() == callback;
    }

    public boolean isDatabaseOpen() {
        SQLiteDatabase database = (SQLiteDatabase) this.sink;
        return database != null && database.isOpen();
    }

    /**
     * The event's field map is written with Java serialization into a single "data" column. If
     * serialization throws, the error is logged and the row is inserted with null data. insert
     * returns -1 on a database error, and -1 is also logged when the database is closed.
     */
    public void insertEvent(com.appodeal.ads.services.event_service.internal.a_2 event) {
        long id;
        if (isDatabaseOpen()) {
            HashMap fields = event.a;
            OutputStream stream = null;
            byte[] serialized;
            try {
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                stream = byteArrayOutputStream;
                ObjectOutputStream objectOutputStream = new ObjectOutputStream(stream);
                // stream is reassigned so that the finally block closes the ObjectOutputStream,
                // which also closes the byte stream beneath it.
                stream = objectOutputStream;
                objectOutputStream.writeObject(fields);
                serialized = byteArrayOutputStream.toByteArray();
            } catch (Throwable th) {
                ErrorLogger.logError(th);
                serialized = null;
            } finally {
                Closer.closeQuietly(stream);
            }
            ContentValues contentValues = new ContentValues(1);
            contentValues.put("data", serialized);
            id = ((SQLiteDatabase) this.sink).insert("events", null, contentValues);
        } else {
            id = -1L;
        }
        ErrorLogger.log("SQLiteEventStore", "insert", "id: " + id);
    }

    /**
     * The open-and-non-empty check runs before the lock. Inside the lock on this, every buffered
     * event is inserted in order and then the buffer is emptied.
     */
    public void flushEvents() {
        if (isDatabaseOpen() && ((ArrayList) this.data).size() > 0) {
            synchronized (this) {
                Iterator it = ((ArrayList) this.data).iterator();
                while (it.hasNext()) {
                    com.appodeal.ads.services.event_service.internal.a_2 event = (com.appodeal.ads.services.event_service.internal.a_2) it.next();
                    insertEvent(event);
                }
                ((ArrayList) this.data).clear();
            }
        }
    }

    /**
     * Takes the waiting list for the key and sends its first request to the network. The rest stay
     * parked under the key. For example, waiters [B, C] put B on the queue and leave the key
     * mapped to [C]. On interruption the interrupt flag is restored and the cache worker is told
     * to quit.
     */
    public synchronized void resendWaitingRequests(Request request) {
        String cacheKey = request.getCacheKey();
        List list = (List) ((HashMap) this.data).remove(cacheKey);
        if (list != null && !list.isEmpty()) {
            if (VolleyLog.DEBUG) {
                VolleyLog.d("%d waiting requests for cacheKey=%s; resend to network", new Object[]{Integer.valueOf(list.size()), cacheKey});
            }
            request = (Request) list.remove(0);
            ((HashMap) this.data).put(cacheKey, list);
            if (this.helper != null) {
                BlockingQueue blockingQueue = (BlockingQueue) this.source;
                if (blockingQueue != null) {
                    try {
                        blockingQueue.put(request);
                    } catch (InterruptedException e) {
                        VolleyLog.e("Couldn't add request to queue. %s", new Object[]{e.toString()});
                        Thread.currentThread().interrupt();
                        ((CacheDispatcher) this.helper).quit();
                    }
                }
            }
        }
    }

    /**
     * A request whose key is already in the map is parked and true is returned. The first request
     * for a key records the key with a null list and gets false. For example, A then B with the
     * same key: A returns false and leaves {k: null}, then B returns true and leaves {k: [B]}.
     */
    public synchronized boolean enqueueRequest(Request request) {
        String cacheKey = request.getCacheKey();
        if (((HashMap) this.data).containsKey(cacheKey)) {
            List list = (List) ((HashMap) this.data).get(cacheKey);
            if (list == null) {
                list = new ArrayList();
            }
            request.addMarker("waiting-for-response");
            list.add(request);
            ((HashMap) this.data).put(cacheKey, list);
            if (VolleyLog.DEBUG) {
                VolleyLog.v("Request for cacheKey=%s is in flight, putting on hold.", new Object[]{cacheKey});
            }
            return true;
        }
        ((HashMap) this.data).put(cacheKey, null);
        if (VolleyLog.DEBUG) {
            VolleyLog.v("new request, sending to network %s", new Object[]{cacheKey});
        }
        return false;
    }

    /**
     * A missing entry, or one whose ttl is before the current wall-clock time, cannot serve
     * the waiters. One of them is sent to the network instead.
     */
    public void handleCacheResponse(Request request, Response response) {
        String cacheKey;
        Cache.Entry entry = response.cacheEntry;
        // The ttl is compared with wall-clock milliseconds. An entry whose ttl is even 1 ms before
        // now counts as expired.
        if (entry == null || entry.ttl < System.currentTimeMillis()) {
            resendWaitingRequests(request);
            return;
        }
        cacheKey = request.getCacheKey();
        List list;
        synchronized (this) {
            // The list is removed under the lock but delivered outside it, so postResponse never
            // runs while this object is locked.
            list = (List) ((HashMap) this.data).remove(cacheKey);
        }
        if (list != null) {
            if (VolleyLog.DEBUG) {
                VolleyLog.d("Releasing %d waiting requests for cacheKey=%s.", new Object[]{Integer.valueOf(list.size()), cacheKey});
            }
            Iterator it = list.iterator();
            while (it.hasNext()) {
                ((ResponseDelivery) this.sink).postResponse((Request) it.next(), response, null);
            }
        }
    }

    public void cancelTimeout(NoticeCallback target) {
        // Locks on the data object from the type 14 constructor; resumeTimeout uses the same lock,
        // so the two cannot interleave.
        synchronized (this.data) {
            if (isCurrentTarget(target)) {
                NoticeRecord record = (NoticeRecord) this.helper;
                // The paused flag makes a second cancel a no-op and tells resumeTimeout that a new
                // timeout must be scheduled.
                if (!record.paused) {
                    record.paused = true;
                    ((Handler) this.sink).removeCallbacksAndMessages(record);
                }
            }
        }
    }

    public void resumeTimeout(NoticeCallback target) {
        synchronized (this.data) {
            if (isCurrentTarget(target)) {
                NoticeRecord record = (NoticeRecord) this.helper;
                if (record.paused) {
                    record.paused = false;
                    scheduleTimeout(record);
                }
            }
        }
    }

    /**
     * Worked values: duration 3000 waits 3000 ms, -1 waits 1500 ms, and 0 or -5 waits 2750 ms.
     */
    public void scheduleTimeout(NoticeRecord message) {
        int timeout = message.duration;
        // -2 never times out; -1 and other non-positive values pick the short and long defaults.
        if (timeout == -2) {
            return;
        }
        int delay;
        if (timeout > 0) {
            delay = timeout;
        } else if (timeout == -1) {
            delay = 1500;
        } else {
            delay = 2750;
        }
        Handler handler = (Handler) this.sink;
        // Removing first leaves at most one timeout message per record, so rescheduling restarts
        // the delay instead of adding a second one.
        handler.removeCallbacksAndMessages(message);
        handler.sendMessageDelayed(Message.obtain(handler, 0, message), (long) delay);
    }

    /**
     * Moves the queued record from source into the current slot, helper, and sends message 0 with
     * the owner to NoticeBar's handler. If the callback is already collected, the current slot is
     * cleared and nothing is sent.
     */
    public void dispatchPending() {
        NoticeRecord pending = (NoticeRecord) this.source;
        if (pending != null) {
            this.helper = pending;
            this.source = null;
            NoticeCallback target = (NoticeCallback) pending.callback.get();
            if (target != null) {
                Handler handler = NoticeBar.handler;
                handler.sendMessage(handler.obtainMessage(0, target.owner));
            } else {
                this.helper = null;
            }
        }
    }

    /**
     * An input for which zzac.zzd is true is keyed as "*". A cached task for the key is reused
     * unless forceRefresh is true, which forces a new token fetch.
     */
    public Task getRecaptchaToken(String tenantId, Boolean forceRefresh, RecaptchaAction recaptchaAction) {
        // A null forceRefresh throws on booleanValue. When a fetch is needed, the new task is
        // chained through TokenContinuation with cacheKey. Every returned task, cached or new, is
        // chained with ActionContinuation for this call's action, so the cached token task is
        // shared while the action is applied per call.
        boolean isEmpty = zzac.zzd(tenantId);
        String cacheKey = "*";
        if (isEmpty) {
            tenantId = "*";
        }
        HashMap hashMap = (HashMap) this.data;
        Task task = (Task) hashMap.get(tenantId);
        if (forceRefresh.booleanValue() || task == null) {
            if (!zzac.zzd(tenantId)) {
                cacheKey = tenantId;
            }
            if (forceRefresh.booleanValue() || (task = (Task) hashMap.get(cacheKey)) == null) {
                FirebaseAuth firebaseAuth = (FirebaseAuth) this.source;
                String authKey = firebaseAuth.i;
                // The fetch passes the literal "RECAPTCHA_ENTERPRISE" along with the value read
                // from the FirebaseAuth instance.
                task = firebaseAuth.e.zzl(authKey, "RECAPTCHA_ENTERPRISE").continueWithTask(new TokenContinuation(23, this, cacheKey, false));
            }
        }
        return task.continueWithTask(new ActionContinuation(recaptchaAction));
    }

    /**
     * Same hand-off as resendWaitingRequests, with the queue in helper and the dispatcher in sink.
     * zzu is called with this instance on the request before it is queued, as enqueueVolleyRequest
     * does for first requests. An interruption ends in zzb on the dispatcher.
     */
    public synchronized void resendWaitingVolley(zzana request) {
        String cacheKey = request.zzj();
        List list = (List) ((HashMap) this.data).remove(cacheKey);
        if (list != null && !list.isEmpty()) {
            if (zzanm.zzb) {
                zzanm.zzd("%d waiting requests for cacheKey=%s; resend to network", new Object[]{Integer.valueOf(list.size()), cacheKey});
            }
            request = (zzana) list.remove(0);
            ((HashMap) this.data).put(cacheKey, list);
            request.zzu(this);
            try {
                ((BlockingQueue) this.helper).put(request);
            } catch (InterruptedException e) {
                zzanm.zzb("Couldn't add request to queue. %s", new Object[]{e.toString()});
                Thread.currentThread().interrupt();
                ((zzamm) this.sink).zzb();
            }
        }
    }

    /**
     * Same release rule as handleCacheResponse: zze is the expiry field, and the waiters are
     * delivered through the zzamr in source, outside the lock.
     */
    public void handleCachedResponse(zzana request, zzang response) {
        String cacheKey;
        zzamj entry = response.zzb;
        if (entry == null || entry.zze < System.currentTimeMillis()) {
            resendWaitingVolley(request);
            return;
        }
        cacheKey = request.zzj();
        List list;
        synchronized (this) {
            list = (List) ((HashMap) this.data).remove(cacheKey);
        }
        if (list != null) {
            if (zzanm.zzb) {
                zzanm.zzd("Releasing %d waiting requests for cacheKey=%s.", new Object[]{Integer.valueOf(list.size()), cacheKey});
            }
            Iterator it = list.iterator();
            while (it.hasNext()) {
                ((zzamr) this.source).zzb((zzana) it.next(), response, null);
            }
        }
    }

    /**
     * Same parking rule as enqueueRequest. Only the first request for a key also gets zzu(this);
     * parked requests get it later, when resendWaitingVolley sends them.
     */
    public synchronized boolean enqueueVolleyRequest(zzana request) {
        String cacheKey = request.zzj();
        if (((HashMap) this.data).containsKey(cacheKey)) {
            List list = (List) ((HashMap) this.data).get(cacheKey);
            if (list == null) {
                list = new ArrayList();
            }
            request.zzm("waiting-for-response");
            list.add(request);
            ((HashMap) this.data).put(cacheKey, list);
            if (zzanm.zzb) {
                zzanm.zza("Request for cacheKey=%s is in flight, putting on hold.", new Object[]{cacheKey});
            }
            return true;
        }
        ((HashMap) this.data).put(cacheKey, null);
        request.zzu(this);
        if (zzanm.zzb) {
            zzanm.zza("new request, sending to network %s", new Object[]{cacheKey});
        }
        return false;
    }

    /**
     * Both ends are mapped through zzx with the same id and period. If neither changes, the same
     * object is returned. Otherwise a new zzug keeps zza and zzb, sets the constant 1, and passes
     * 0 and null for the rest.
     */
    public zzug rebaseRange(zzug mediaLoadData, zzuk periodId) {
        long start = mediaLoadData.zzc;
        zztt timelineSource = (zztt) this.source;
        Object id = this.data;
        start = timelineSource.zzx(id, start, periodId);
        long end = mediaLoadData.zzd;
        end = timelineSource.zzx(id, end, periodId);
        if (start == mediaLoadData.zzc && end == mediaLoadData.zzd) {
            return mediaLoadData;
        }
        return new zzug(1, mediaLoadData.zza, mediaLoadData.zzb, 0, null, start, end);
    }

    /**
     * Returns false, so the event is dropped, when a non-null period maps to null; a null period
     * stays null. Each cached dispatcher is replaced only when its zzb no longer equals the mapped
     * id under zzfs.zzF.
     */
    public boolean refreshSelection(zzuk periodId) {
        zzuk mappedId;
        Object id = this.data;
        zztt timelineSource = (zztt) this.source;
        if (periodId != null) {
            mappedId = timelineSource.zzy(id, periodId);
            if (mappedId == null) {
                return false;
            }
        } else {
            mappedId = null;
        }
        timelineSource.zzw(id, 0);
        zzut eventDispatcher = (zzut) this.sink;
        if (!zzfs.zzF(eventDispatcher.zzb, mappedId)) {
            this.sink = timelineSource.zzf(0, mappedId);
        }
        zzrl sessionDispatcher = (zzrl) this.helper;
        if (!zzfs.zzF(sessionDispatcher.zzb, mappedId)) {
            this.helper = timelineSource.zzd(0, mappedId);
        }
        return true;
    }

    /**
     * Each of the five listener callbacks checks refreshSelection first, which may swap the
     * dispatcher in sink. It then forwards the event with the range rebased by rebaseRange.
     */
    @Override
    public void zzaf(int i, zzuk periodId, zzub loadEventInfo, zzug mediaLoadData) {
        if (refreshSelection(periodId)) {
            ((zzut) this.sink).zzd(loadEventInfo, rebaseRange(mediaLoadData, periodId));
        }
    }

    /**
     * Forwards to zzc with only the rebased range, since this callback has no load info.
     */
    @Override
    public void zzae(int i, zzuk periodId, zzug mediaLoadData) {
        if (refreshSelection(periodId)) {
            ((zzut) this.sink).zzc(rebaseRange(mediaLoadData, periodId));
        }
    }

    @Override
    public void zzag(int i, zzuk periodId, zzub loadEventInfo, zzug mediaLoadData) {
        if (refreshSelection(periodId)) {
            ((zzut) this.sink).zze(loadEventInfo, rebaseRange(mediaLoadData, periodId));
        }
    }

    /**
     * The exception and the cancel flag are passed through unchanged with the rebased range.
     */
    @Override
    public void zzah(int i, zzuk periodId, zzub loadEventInfo, zzug mediaLoadData, IOException exception, boolean wasCanceled) {
        if (refreshSelection(periodId)) {
            ((zzut) this.sink).zzf(loadEventInfo, rebaseRange(mediaLoadData, periodId), exception, wasCanceled);
        }
    }

    @Override
    public void zzai(int i, zzuk periodId, zzub loadEventInfo, zzug mediaLoadData) {
        if (refreshSelection(periodId)) {
            ((zzut) this.sink).zzg(loadEventInfo, rebaseRange(mediaLoadData, periodId));
        }
    }

    /**
     * Builds its result from the type 6 slots: the long in data, the two fields of the m6_2 in
     * source, the e6_2 in helper and the String in sink. zzb below differs only in using zzdvg
     * instead of zzdvc.
     */
    @Override
    public zzdvb zza() {
        long longValue = ((Long) this.data).longValue();
        m6_2 details = (m6_2) this.source;
        return zzdvc.zza(longValue, details.a, zzduv.zzc(details.b), (e6_2) this.helper, (String) this.sink);
    }

    @Override
    public zzdvf zzb() {
        long longValue = ((Long) this.data).longValue();
        m6_2 details = (m6_2) this.source;
        return zzdvg.zza(longValue, details.a, zzduv.zzc(details.b), (e6_2) this.helper, (String) this.sink);
    }

    /**
     * The error string becomes a Status through f_2.U, which is handed to the zzaae in helper.
     */
    @Override
    public void zza(String error) {
        Status status = com.appodeal.ads.services.event_service.internal.f_2.U(error);
        ((zzaae) this.helper).zzh(status);
    }

    @Override
    public void zza(Throwable th) {
        // Only helper's string form goes into the logged message; the throwable itself is not
        // included.
        zzcbn.zzj("Failed to parse gmsg params for: ".concat(String.valueOf(this.helper)));
    }

    @Override
    public void zzb(Object obj) {
        // Type 5 passes the map, together with the list in data and the string in sink, to the
        // zzchc in source. Every other type treats obj as a zzade and builds a zzadq from its zze
        // value plus the strings in data and sink, then hands everything to zzyh.d with this
        // instance.
        switch (this.type) {
            case 5:
                Map map = (Map) obj;
                zzchc handler = (zzchc) this.source;
                handler.c(map, (List) this.data, (String) this.sink);
                return;
            default:
                zzade response = (zzade) obj;
                zzadq request = new zzadq();
                request.zze(response.zze());
                request.zzd((String) this.data);
                request.zzg((String) this.sink);
                zzyh callback = (zzyh) this.source;
                zzyh.d((zzaae) this.helper, this, response, request, callback);
                return;
        }
    }
}
