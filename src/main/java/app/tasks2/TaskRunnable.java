/*
 * Dispatches on a fixed kind code to one of many unrelated units of work, each reading its inputs
 * from the three untyped slots first, second and target that a constructor or caller filled. The
 * work includes forwarding stream headers and close events, registering connectivity callbacks,
 * opening a client socket with optional proxy and TLS, refreshing or building on-screen views,
 * opening an event database, replaying lifecycle callbacks, decoding a bitmap off the main thread,
 * pacing report sends, periodic outlier ejection, a database set with transaction aborts, and
 * reloading ads. Callers must place objects of exactly the types a kind casts to, or run throws
 * ClassCastException. Several kinds pass this runnable itself into callback wrappers or relays
 * instead of doing work directly.
 */
package app.tasks2;

import android.app.Activity;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import adapters.TaskAdapter;
import adloading.AdLoader;
import balancing.AddressTracker;
import balancing.DetectionAlgorithm;
import balancing.DetectionConfig;
import balancing.OutlierDetector;
import balancing.TrackerMap;
import okio.BufferedSource;
import okio.Okio;
import builders.AttributesBuilder;
import collect.ImmutableSeq;
import collect.SeqIterator;
import core.Repo;
import core.Repository;
import core.SyncTree;
import core.ValueProvider;
import core.WriteCallable;
import counters.CallCounter;
import crashreports.CrashReport;
import database.DatabaseReference;
import database.Query;
import errors.ErrorLogger;
import framing.ErrorCode;
import framing.FrameReader;
import handlers.TaskHandler;
import listeners.TaskListener;
import netclient.ClientTransport;
import netclient.ClosedSource;
import netclient.FrameHandler;
import netclient.SinkHolder;
import netclient.TlsUpgrader;
import providers.CallbackProvider;
import providers.ResultProvider;
import relays.TaskRelay;
import reports.ReportQueue;
import rpc.Attributes;
import rpc.ConnectivityState;
import rpc.Metadata;
import rpc.ProxyParameters;
import rpc.SecurityInfo;
import rpc.SecurityLevel;
import rpc.Status;
import rpc.StatusException;
import rpc.TransportContext;
import app.shared.SharedState;
import snapshot.ChildKey;
import snapshot.Node;
import sources.CallbackSource;
import sources.ResultSource;
import suppliers.ResultSupplier;
import util.Assertions;
import util.ListenerPair;
import util.TreeNode;
import util.WriteListener;
import visitors.AbortVisitor;
import androidx.work.impl.ExecutionListener;
import wrappers.TaskCallback;

import com.appodeal.ads.LoadingError;
import com.appodeal.ads.utils.Log;
import com.explorestack.iab.mraid.MraidView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.internal.client.zzbu;
import com.google.android.gms.common.api.internal.LifecycleCallback;
import lifecycle.PlatformLifecycleFragment;
import lifecycle.SupportLifecycleFragment;
import com.google.android.gms.common.images.ImageManager;
import com.google.android.gms.common.internal.Asserts;
import com.google.android.gms.internal.ads.zzana;
import com.google.android.gms.internal.ads.zzang;
import com.google.android.gms.internal.ads.zzbip;
import com.google.android.gms.internal.ads.zzcbn;
import com.google.android.gms.internal.ads.zzcda;
import com.google.android.gms.internal.ads.zzcdb;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * Runnable whose work is selected by {@code kind}; the three argument slots hold the objects
 * that the selected work operates on.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch of run and is fixed at construction; any value without its own case,
     * including negatives, falls to the default branch, which reads a future from target.
     */
    public final int kind;
    /**
     * Public and mutable like the other two slots, so a caller may refill them after construction;
     * each branch of run casts them to its own types.
     */
    public Object first;
    public Object second;
    public Object target;

    /**
     * Leaves all three slots null until they are assigned directly, and every branch of run reads
     * at least one of them.
     */
    public TaskRunnable(int kind) {
        this.kind = kind;
    }

    /**
     * The boolean is ignored; arguments here come in the order first, second, target, unlike the
     * constructor that takes target first and kind last.
     */
    public TaskRunnable(int kind, Object first, Object second, Object target, boolean secondDummy) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.target = target;
    }

    /**
     * The activity goes into a new z0_2 instance stored in first, and case 6 reads its fallback
     * activity back from that instance's field c.
     */
    public TaskRunnable(com.appodeal.ads.d0_2 adView, Activity activity, com.appodeal.ads.w2_2 adController) {
        this.kind = 6;
        this.target = adView;
        // Kind 6: target is the ad view, second its controller, and first holds the activity.
        this.first = new com.appodeal.ads.z0_2(activity);
        this.second = adController;
    }

    /**
     * Same slots as the constructor with the boolean, but target comes first and kind comes last.
     */
    public TaskRunnable(Object target, Object first, Object second, int kind) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    /**
     * Fixes kind 9 with the store name "events", so case 9 opens or reuses the database helper
     * cached under that name.
     */
    public TaskRunnable(SharedState sharedState, Context context) {
        this.kind = 9;
        this.target = sharedState;
        this.first = context;
        this.second = "events";
    }

    @Override
    public final void run() {
        // Every case returns or throws after its own work; none falls through to the next.
        switch (this.kind) {
            case 0:
                ((ListenerStream) this.target).listener.onHeaders((TransportContext) this.first, (Metadata) this.second);
                return;
            case 1:
                ((ClosingStream) this.target).listener.onClose((Status) this.first, (Metadata) this.second);
                return;
            case 2:
                // The tracker is read from target at run time, so it reflects the channel's state
                // when this runs, not when it was queued.
                StateTracker stateTracker = ((ChannelImpl) this.target).stateTracker;
                Runnable runnable = (Runnable) this.first;
                Executor executor = ((ChannelImpl) this.target).executor;
                ConnectivityState sourceState = (ConnectivityState) this.second;
                com.appodeal.ads.services.event_service.internal.f_2.checkNotNull(runnable, "callback");
                com.appodeal.ads.services.event_service.internal.f_2.checkNotNull(executor, "executor");
                com.appodeal.ads.services.event_service.internal.f_2.checkNotNull(sourceState, "source");
                StateListener stateListener = new StateListener(runnable, executor);
                ConnectivityState currentState = (ConnectivityState) stateTracker.state;
                // If the tracker is still in the state the caller saw, the listener is queued on
                // the tracker's list; if the state has already moved on, the callback is
                // dispatched on the executor at once.
                if (currentState == sourceState) {
                    ((ArrayList) stateTracker.listeners).add(stateListener);
                    return;
                } else {
                    executor.execute(runnable);
                    return;
                }
            case 3:
                ChannelHelper channelHelper = (ChannelHelper) this.target;
                ChannelImpl channel = channelHelper.channel;
                // Updates are ignored unless this helper is still the channel's current helper, so
                // a helper that has been replaced cannot overwrite the picker.
                if (channelHelper == channel.helper) {
                    TransportContext picker = (TransportContext) this.first;
                    // The picker is installed and pushed to the pending transport even when the
                    // new state is SHUTDOWN; only the log line and the state transition are
                    // skipped in that case.
                    channel.picker = picker;
                    channel.pendingTransport.updatePicker(picker);
                    ConnectivityState newState = (ConnectivityState) this.second;
                    if (newState != ConnectivityState.SHUTDOWN) {
                        channelHelper.channel.channelLogger.log(2, "Entering {0} state with picker: {1}", newState, picker);
                        channelHelper.channel.stateTracker.gotoState(newState);
                        return;
                    }
                    return;
                }
                return;
            case 4:
                try {
                    ((CountDownLatch) this.first).await();
                } catch (InterruptedException latchInterrupted) {
                    Thread.currentThread().interrupt();
                }
                // Starts from a buffered source over a closed source, so the frame reader
                // installed below has a source even when no socket was opened.
                BufferedSource bufferedSource = Okio.buffer(new ClosedSource());
                SSLSession sslSession = null;
                boolean connected = false;
                Socket socket = null;
                try {
                    try {
                        ClientTransport transport = (ClientTransport) this.target;
                        ProxyParameters proxy = transport.proxyParameters;
                        // Without proxy parameters the socket connects straight to the transport
                        // address; with them, only an InetSocketAddress proxy is accepted, and any
                        // other address type raises a StatusException carrying a connection error.
                        if (proxy == null) {
                            socket = transport.socketFactory.createSocket(transport.address.getAddress(), transport.address.getPort());
                        } else {
                            SocketAddress proxyAddress = proxy.proxyAddress;
                            if (proxyAddress instanceof InetSocketAddress) {
                                socket = ClientTransport.createProxySocket(transport, proxy.targetAddress, (InetSocketAddress) proxyAddress, proxy.username, proxy.password);
                            } else {
                                throw new StatusException(Status.connectionError.withDescription("Unsupported SocketAddress implementation " + String.valueOf(transport.proxyParameters.proxyAddress.getClass())));
                            }
                        }
                        SSLSocketFactory sslSocketFactory = transport.sslSocketFactory;
                        // TLS is layered on the plain socket only when an SSL socket factory is
                        // set; the verified hostname is the host parsed from the authority, or the
                        // raw authority when parsing yields no host.
                        if (sslSocketFactory != null) {
                            HostnameVerifier hostnameVerifier = transport.hostnameVerifier;
                            String host = transport.authority;
                            URI uri = UriUtil.toUri(host);
                            if (uri.getHost() != null) {
                                host = uri.getHost();
                            }
                            SSLSocket sslSocket = TlsUpgrader.upgrade(sslSocketFactory, hostnameVerifier, socket, host, transport.getConnectionSpec(), transport.protocols);
                            socket = sslSocket;
                            sslSession = sslSocket.getSession();
                        }
                        // Nagle's algorithm is turned off on the final socket, TLS or plain,
                        // before its read and write sides are wired up.
                        socket.setTcpNoDelay(true);
                        // The read side replaces the closed placeholder source, and the write side
                        // plus the socket go to the sink holder in second.
                        bufferedSource = Okio.buffer(Okio.source(socket));
                        ((SinkHolder) this.second).connect(Okio.sink(socket), socket);
                        Attributes attributes = transport.attributes;
                        AttributesBuilder builder = new AttributesBuilder(attributes);
                        builder.set(TransportContext.remoteAddressKey, socket.getRemoteSocketAddress());
                        builder.set(TransportContext.localAddressKey, socket.getLocalSocketAddress());
                        builder.set(TransportContext.sslSessionKey, sslSession);
                        // The security level follows the session: no TLS session gives NONE,
                        // otherwise PRIVACY_AND_INTEGRITY.
                        builder.set(TransportKeys.securityLevelKey, sslSession == null ? SecurityLevel.NONE : SecurityLevel.PRIVACY_AND_INTEGRITY);
                        // The transport's attributes are rebuilt from the old ones plus the
                        // addresses and session, then replaced as a whole.
                        transport.attributes = builder.build();
                        // Set last, so any exception above leaves connected false and the socket
                        // is never published.
                        connected = true;
                    } catch (StatusException e) {
                        ((ClientTransport) this.target).closeWithError(0, ErrorCode.INTERNAL_ERROR, e.status);
                    } catch (Exception e) {
                        ((ClientTransport) this.target).onException(e);
                    }
                } catch (Throwable th) {
                    // If the error handling itself throws, the frame handler is still installed
                    // over whichever source exists before the throwable is rethrown.
                    ClientTransport failedTransport = (ClientTransport) this.target;
                    failedTransport.frameHandler = new FrameHandler(failedTransport, new FrameReader(bufferedSource));
                    throw th;
                }
                // The frame handler is installed whether or not the connection succeeded.
                ClientTransport readyTransport = (ClientTransport) this.target;
                readyTransport.frameHandler = new FrameHandler(readyTransport, new FrameReader(bufferedSource));
                // On failure the handler reads from the closed placeholder source, and neither
                // socket nor security info is stored.
                if (!connected) {
                    return;
                }
                // Socket and security info are stored under the transport lock, so code holding
                // that lock sees both set together.
                synchronized (((ClientTransport) this.target).lock) {
                    ((ClientTransport) this.target).socket = socket;
                    if (sslSession != null) {
                        ((ClientTransport) this.target).securityInfo = new SecurityInfo(sslSession);
                    }
                }
                return;
            case 5:
                for (com.appodeal.ads.adapters.bidmachine.c_2 initListener : (List<com.appodeal.ads.adapters.bidmachine.c_2>) this.first) {
                    // Every listener in first gets the same outcome, chosen by the flag on target.
                    if (((com.appodeal.ads.adapters.bidmachine.d_2) this.target).c) {
                        initListener.onInitializationFinished();
                    } else {
                        initListener.onInitializationFailed((LoadingError) this.second);
                    }
                }
                // Once notified, the listeners are removed from target's list a under the class
                // lock; removeAll drops every element equal to one in first, duplicates included.
                synchronized (com.appodeal.ads.adapters.bidmachine.d_2.class) {
                    ((com.appodeal.ads.adapters.bidmachine.d_2) this.target).a.removeAll((List) this.first);
                }
                return;
            case 6:
                com.appodeal.ads.z0_2 activityHolder = (com.appodeal.ads.z0_2) this.first;
                Activity currentActivity;
                // Use the returned activity only when the flag is set and it is non-null;
                // otherwise fall back to the activity held by first.
                if (!com.appodeal.ads.v_2.l || (currentActivity = com.appodeal.ads.f5_2.a()) == null) {
                    currentActivity = (Activity) activityHolder.c;
                }
                // Every skip path below ends by clearing adView.y only when it still refers to
                // this runnable, so a different runnable stored there is left in place.
                com.appodeal.ads.d0_2 adView = (com.appodeal.ads.d0_2) this.target;
                if (currentActivity != null) {
                    com.appodeal.ads.i1_2 visibility = adView.F(currentActivity);
                    com.appodeal.ads.w2_2 adController = (com.appodeal.ads.w2_2) this.second;
                    com.appodeal.ads.j2_2 adRequest = adController.E();
                    String tag = adView.q;
                    View shownView;
                    // Rendering goes ahead only when a request exists, the view in s is non-null
                    // and shown, and the visibility from F reports VISIBLE; if any check fails,
                    // all three values are logged and the refresh is skipped.
                    if (adRequest != null && (shownView = adView.s) != null && shownView.isShown() && visibility.b == com.appodeal.ads.s3_2.VISIBLE) {
                        // Instead of skipping, this path reposts the same runnable after 1000 ms
                        // and leaves y unchanged, so the check repeats once per second until it
                        // clears.
                        if (com.appodeal.ads.utils.n_2.c(com.appodeal.ads.f5_2.a())) {
                            Log.debug(tag, "Refresh", "postponed: ads activity is visible");
                            com.appodeal.ads.d0_2.D.postDelayed(this, 1000L);
                            return;
                        } else if (adRequest.l(adController.D().b)) {
                            Log.debug(tag, "Refresh", "requesting render");
                            if (this == adView.y) {
                                adView.y = null;
                            }
                            com.appodeal.ads.segments.e_2 placement = adController.D();
                            int layoutMode = adView.G(currentActivity);
                            adView.C(currentActivity, new com.appodeal.ads.o1_2(placement, layoutMode, false, adRequest.h), adController);
                            return;
                        } else {
                            Log.debug(tag, "Refresh", "skip: current ad request hasn't any loaded ad");
                            if (this != adView.y) {
                                return;
                            }
                        }
                    } else {
                        Log.debug(tag, "Refresh", String.format("skip: %s / %s / %s", visibility.b, adRequest, adView.s));
                        if (this != adView.y) {
                            return;
                        }
                    }
                } else {
                    Log.debug(adView.q, "Refresh", "skip: no running activities fund");
                    if (this != adView.y) {
                        return;
                    }
                }
                // Reached only on skip paths where y still holds this runnable.
                adView.y = null;
                return;
            case 7:
                // Builds a full-screen search panel over the activity: an edit box that filters a
                // list of entries returned by u1_2.b for debugRequest.b with true, followed by
                // those for debugRequest.a with false.
                com.appodeal.ads.z0_2 closeCallback = new com.appodeal.ads.z0_2(this);
                com.appodeal.ads.q1_2 adUnits = new com.appodeal.ads.q1_2((byte) 0, 0);
                com.appodeal.ads.j2_2 debugRequest = (com.appodeal.ads.j2_2) this.second;
                adUnits.addAll(com.appodeal.ads.u1_2.b(debugRequest.b, true));
                adUnits.addAll(com.appodeal.ads.u1_2.b(debugRequest.a, false));
                Activity activity = (Activity) this.first;
                com.appodeal.ads.utils.x_2 adapter = new com.appodeal.ads.utils.x_2(activity, adUnits);
                LinearLayout linearLayout = new LinearLayout(activity);
                linearLayout.setOrientation(LinearLayout.VERTICAL);
                linearLayout.setBackgroundColor(Color.parseColor("#404040"));
                linearLayout.setTag("appodeal");
                // Clickable, so taps on the panel's empty area are consumed by it instead of
                // reaching the views underneath.
                linearLayout.setClickable(true);
                EditText editText = new EditText(activity);
                // Full width and 56 dp high, converted to pixels for this screen.
                editText.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 56.0f, activity.getResources().getDisplayMetrics())));
                editText.setTextSize(20.0f);
                editText.setTextColor(Color.WHITE);
                editText.setHint("What adunit you search for?");
                editText.setHintTextColor(Color.parseColor("#80ffffff"));
                // Each text change goes to a listener built around the same adapter the list uses,
                // so typing acts on the list's entries.
                editText.addTextChangedListener(new com.appodeal.ads.r1_2(adapter));
                ListView listView = new ListView(activity);
                listView.setAdapter(adapter);
                listView.setOnItemClickListener(new com.appodeal.ads.s1_2(linearLayout, closeCallback));
                listView.setOnItemLongClickListener(new com.appodeal.ads.t1());
                // Weight 1 lets the list take all the height left under the 56 dp edit box.
                listView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f));
                listView.setCacheColorHint(Color.parseColor("#404040"));
                listView.setDivider(new ColorDrawable(Color.parseColor("#b3b3b3")));
                listView.setDividerHeight(1);
                linearLayout.addView(editText);
                linearLayout.addView(listView);
                // Added on top of the activity's existing content at full width and height,
                // without replacing that content.
                activity.addContentView(linearLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return;
            case 8:
                ((com.appodeal.ads.w2_2) this.target).b.p((com.appodeal.ads.j2_2) this.first, (com.appodeal.ads.p1_2) this.second, LoadingError.TimeoutError);
                return;
            case 9:
                SharedState sharedState = (SharedState) this.target;
                Context context = (Context) this.first;
                String name = (String) this.second;
                com.appodeal.ads.services.event_service.internal.b_2 storeHelper;
                // Helpers are cached per name in a static map under the class lock, so concurrent
                // callers with the same name share one helper and one database file.
                synchronized (com.appodeal.ads.services.event_service.internal.b_2.class) {
                    storeHelper = (com.appodeal.ads.services.event_service.internal.b_2) com.appodeal.ads.services.event_service.internal.b_2.c.get(name);
                    if (storeHelper == null) {
                        // The application context is used because the helper outlives this call in
                        // the static cache; in the file name, each run of characters other than
                        // letters, digits and underscore becomes one hyphen, so a name of
                        // "my.events!" becomes "my-events-".
                        storeHelper = new com.appodeal.ads.services.event_service.internal.b_2(context.getApplicationContext(), "appodealStack-" + name.replaceAll("[^a-zA-Z0-9_]+", "-") + ".sqlite", null, 1);
                        com.appodeal.ads.services.event_service.internal.b_2.c.put(name, storeHelper);
                    }
                }
                sharedState.helper = storeHelper;
                // The writable database is opened, and write-ahead logging enabled on it, only
                // when the state reports no open database.
                if (!sharedState.isDatabaseOpen()) {
                    SQLiteDatabase database = ((com.appodeal.ads.services.event_service.internal.b_2) sharedState.helper).getWritableDatabase();
                    sharedState.sink = database;
                    database.enableWriteAheadLogging();
                }
                // Logs the path of whatever database sink holds, whether it was just opened or
                // already open.
                Log.log("SQLiteEventStore", "create", "database: " + ((SQLiteDatabase) sharedState.sink).getPath());
                return;
            case 10:
                try {
                    // Runs a0_2.b first, then checks the class names in target with f5_2.r;
                    // success sets g, failure only logs.
                    com.appodeal.ads.utils.a0_2.b((Context) this.first, (com.appodeal.ads.utils.z_2) this.second);
                    if (com.appodeal.ads.f5_2.r((String[]) this.target)) {
                        ((com.appodeal.ads.utils.z_2) this.second).g = true;
                    } else {
                        // The logged name is derived from the part of c before its first dot, for
                        // example "abc" for a c of "abc.def", passed through f5_2.i.
                        Log.log("SDK", "Integration", "failed to load classes for DX: " + com.appodeal.ads.f5_2.i(((com.appodeal.ads.utils.z_2) this.second).c.split("\\.")[0]));
                    }
                } catch (FileNotFoundException notFound) {
                    // A missing file is also reported through f5_2.D with the context, in addition
                    // to the log lines.
                    Context appContext = (Context) this.first;
                    String message = "ERROR: " + com.appodeal.ads.f5_2.i(((com.appodeal.ads.utils.z_2) this.second).c.split("\\.")[0]) + " not found";
                    Log.log("SDK", "Integration", message);
                    com.appodeal.ads.f5_2.D(appContext, message);
                    Log.log(notFound);
                } catch (Throwable loadError) {
                    Log.log(loadError);
                }
                ((com.appodeal.ads.utils.z_2) this.second).f = true;
                // Whatever the outcome above, f is already set; under the a0_2 class lock each
                // queued callback receives the final g, then a is set to null so the same
                // callbacks are not notified again.
                synchronized (com.appodeal.ads.utils.a0_2.class) {
                    if (((com.appodeal.ads.utils.z_2) this.second).a != null) {
                        Iterator it = ((com.appodeal.ads.utils.z_2) this.second).a.iterator();
                        while (it.hasNext()) {
                            ((com.appodeal.ads.a1_2) it.next()).a(((com.appodeal.ads.utils.z_2) this.second).g);
                        }
                        ((com.appodeal.ads.utils.z_2) this.second).a = null;
                    }
                }
                return;
            case 11:
                // Replays the lifecycle steps recorded in d on the callback in first: above 0
                // calls onCreate with the saved bundle stored under the key in second, then 2 adds
                // onStart, 3 onResume, 4 onStop and 5 onDestroy; for example, d of 3 calls
                // onCreate, onStart and onResume in that order.
                SupportLifecycleFragment supportFragment = (SupportLifecycleFragment) this.target;
                int supportState = supportFragment.d;
                Object supportCallback = this.first;
                if (supportState > 0) {
                    Bundle supportBundle = supportFragment.e;
                    ((LifecycleCallback) supportCallback).onCreate(supportBundle != null ? supportBundle.getBundle((String) this.second) : null);
                }
                // Each later check rereads the field d rather than the local copy, so a change
                // made by an earlier callback is seen.
                if (supportFragment.d >= 2) {
                    ((LifecycleCallback) this.first).onStart();
                }
                if (supportFragment.d >= 3) {
                    ((LifecycleCallback) this.first).onResume();
                }
                if (supportFragment.d >= 4) {
                    ((LifecycleCallback) this.first).onStop();
                }
                if (supportFragment.d >= 5) {
                    ((LifecycleCallback) this.first).onDestroy();
                    return;
                }
                return;
            case 12:
                // Same replay as kind 11, applied to the other fragment type.
                PlatformLifecycleFragment platformFragment = (PlatformLifecycleFragment) this.target;
                int platformState = platformFragment.d;
                Object platformCallback = this.first;
                if (platformState > 0) {
                    Bundle platformBundle = platformFragment.e;
                    ((LifecycleCallback) platformCallback).onCreate(platformBundle != null ? platformBundle.getBundle((String) this.second) : null);
                }
                if (platformFragment.d >= 2) {
                    ((LifecycleCallback) this.first).onStart();
                }
                if (platformFragment.d >= 3) {
                    ((LifecycleCallback) this.first).onResume();
                }
                if (platformFragment.d >= 4) {
                    ((LifecycleCallback) this.first).onStop();
                }
                if (platformFragment.d >= 5) {
                    ((LifecycleCallback) this.first).onDestroy();
                    return;
                }
                return;
            case 13:
                ImageManager imageManager = (ImageManager) this.target;
                // Throws when called on the main thread, since both the decode and the latch wait
                // below block the calling thread.
                Asserts.checkNotMainThread("LoadBitmapFromDiskRunnable can't be executed in the main thread");
                Uri uri = (Uri) this.first;
                ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) this.second;
                Bitmap bitmap = null;
                // A null descriptor skips decoding and posts a null bitmap.
                if (parcelFileDescriptor != null) {
                    try {
                        // Running out of memory while decoding is logged and leaves bitmap null;
                        // the descriptor is closed either way.
                        bitmap = BitmapFactory.decodeFileDescriptor(parcelFileDescriptor.getFileDescriptor());
                    } catch (OutOfMemoryError oom) {
                        android.util.Log.e("ImageManager", "OOM while loading bitmap for uri: ".concat(String.valueOf(uri)), oom);
                    }
                    try {
                        parcelFileDescriptor.close();
                    } catch (IOException closeError) {
                        android.util.Log.e("ImageManager", "closed failed", closeError);
                    }
                }
                // The result is posted to the manager's handler b together with a one-count latch,
                // and this thread blocks on that latch; an interrupt logs a warning and returns.
                CountDownLatch countDownLatch = new CountDownLatch(1);
                imageManager.b.post(new com.google.android.gms.common.images.b_2(imageManager, uri, bitmap, countDownLatch));
                try {
                    countDownLatch.await();
                    return;
                } catch (InterruptedException awaitInterrupted) {
                    android.util.Log.w("ImageManager", "Latch interrupted while posting ".concat(String.valueOf(uri)));
                    return;
                }
            case 14:
                zzana networkRequest = (zzana) this.first;
                zzang networkResponse = (zzang) this.second;
                // zzw runs first; the response then delivers its zza value through zzo when zzc is
                // true, or its zzc value through zzn otherwise.
                networkRequest.zzw();
                if (networkResponse.zzc()) {
                    networkRequest.zzo(networkResponse.zza);
                } else {
                    networkRequest.zzn(networkResponse.zzc);
                }
                // An intermediate response passes "intermediate-response" to zzm; otherwise "done"
                // goes to zzp.
                if (networkResponse.zzd) {
                    networkRequest.zzm("intermediate-response");
                } else {
                    networkRequest.zzp("done");
                }
                // target may be null; when present, the completion runnable runs only after the
                // request has been updated.
                Runnable completion = (Runnable) this.target;
                if (completion != null) {
                    completion.run();
                    return;
                }
                return;
            case 15:
                zzbu bindTarget = (zzbu) this.second;
                AdManagerAdView adManagerAdView = (AdManagerAdView) this.first;
                // The loaded view reaches the listener in c only when zzb accepts the bind target;
                // otherwise the failure is just logged.
                if (adManagerAdView.zzb(bindTarget)) {
                    ((zzbip) this.target).c.onAdManagerAdViewLoaded(adManagerAdView);
                    return;
                } else {
                    zzcbn.zzj("Could not bind.");
                    return;
                }
            case 16:
                zzcdb playerClient = ((zzcda) this.target).p;
                // Does nothing when p is null.
                if (playerClient != null) {
                    playerClient.zzb((String) this.first, (String) this.second);
                    return;
                }
                return;
            case 17:
                MraidView mraidView = (MraidView) this.target;
                // o runs before the optional follow-up runnable in second.
                mraidView.o((View) this.first);
                Runnable afterAction = (Runnable) this.second;
                if (afterAction != null) {
                    afterAction.run();
                    return;
                }
                return;
            // Registers a callback wrapper carrying this runnable and code 14 on the source in
            // first; no other work happens in this case, and the same holds for kinds 19, 22, 23,
            // 25 and 26.
            case 18:
                ((CallbackSource) this.first).register(new TaskCallback(this, 14));
                return;
            case 19:
                ((ResultSource) this.first).register(new TaskAdapter(this, 14));
                return;
            case 20:
                ReportQueue reportQueue = (ReportQueue) this.target;
                CrashReport report = (CrashReport) this.first;
                // The report is sent and the drop counter reset before the pause is computed.
                reportQueue.sendReport(report, (TaskCompletionSource) this.second);
                ((AtomicInteger) reportQueue.counters.dropCount).set(0);
                // Exponential backoff, capped at one hour.
                double baseDelay = 60000.0d / reportQueue.ratePerMinute;
                // Example: ratePerMinute 10 gives a base delay of 6000 ms, and with base 2 and
                // step 3 the delay is 8 × 6000 = 48000 ms, logged as "48.00 s"; a rate of 0 makes
                // the base delay infinite, so the one-hour cap applies.
                double step = reportQueue.getStep();
                double delay = Math.min(3600000.0d, Math.pow(reportQueue.base, step) * baseDelay);
                String delayMessage = "Delay for: " + String.format(Locale.US, "%.2f", Double.valueOf(delay / 1000.0d)) + " s for report: " + report.reportId;
                if (android.util.Log.isLoggable("FirebaseCrashlytics", android.util.Log.DEBUG)) {
                    android.util.Log.d("FirebaseCrashlytics", delayMessage, null);
                }
                try {
                    // Blocks the thread that runs this for the whole delay; an interrupt just ends
                    // the wait early.
                    Thread.sleep((long) delay);
                    return;
                } catch (InterruptedException sleepInterrupted) {
                    return;
                }
            case 21:
                OutlierDetector detector = (OutlierDetector) this.target;
                // Each detection run stamps its start time from the ticker, and both ejection and
                // un-ejection below are measured against that stamp.
                detector.detectionStartTime = detector.ticker.read();
                // Clear the inactive call counters, then swap them with the active ones.
                for (AddressTracker tracker : (Collection<AddressTracker>) detector.trackers.entries.values()) {
                    CallCounter inactive = tracker.inactiveCounter;
                    ((AtomicLong) inactive.successCount).set(0L);
                    ((AtomicLong) inactive.failureCount).set(0L);
                    CallCounter active = tracker.activeCounter;
                    // After the swap, the zeroed counter becomes active and the previously active
                    // counter, with its totals, becomes inactive.
                    tracker.activeCounter = tracker.inactiveCounter;
                    tracker.inactiveCounter = active;
                }
                DetectionConfig detectionConfig = (DetectionConfig) this.first;
                TransportContext channelContext = (TransportContext) this.second;
                // At most two algorithms are built: success rate (mode 1) first when configured,
                // then failure rate (mode 0); with neither configured, the loop below runs
                // nothing.
                Object[] algorithms = new Object[4];
                int algorithmCount;
                if (detectionConfig.successRateSettings != null) {
                    algorithms[0] = new DetectionAlgorithm(detectionConfig, channelContext, 1);
                    algorithmCount = 1;
                } else {
                    algorithmCount = 0;
                }
                if (detectionConfig.failureRateSettings != null) {
                    DetectionAlgorithm failureAlgorithm = new DetectionAlgorithm(detectionConfig, channelContext, 0);
                    int newCount = algorithmCount + 1;
                    if (4 < newCount) {
                        algorithms = Arrays.copyOf(algorithms, Math.max(newCount, 4 + (4 >> 1) + 1));
                    }
                    algorithms[algorithmCount] = failureAlgorithm;
                    algorithmCount = newCount;
                }
                // Only the first algorithmCount array entries form the sequence, so the unused
                // slots are ignored.
                SeqIterator algorithmIterator = ImmutableSeq.fromArray(algorithmCount, algorithms).listIterator(0);
                while (algorithmIterator.hasNext()) {
                    DetectionAlgorithm algorithm = (DetectionAlgorithm) algorithmIterator.next();
                    algorithm.eject(detector.trackers, detector.detectionStartTime);
                }
                TrackerMap trackerMap = detector.trackers;
                Long detectionTime = detector.detectionStartTime;
                for (AddressTracker tracker : (Collection<AddressTracker>) trackerMap.entries.values()) {
                    // Trackers that are not ejected lower their ejection count by one per run,
                    // never below zero; for example, 3 becomes 2 and 0 stays 0.
                    if (!tracker.isEjected()) {
                        int count = tracker.ejectionCount;
                        tracker.ejectionCount = count == 0 ? 0 : count - 1;
                    }
                    if (tracker.isEjected()) {
                        long detectedAt = detectionTime.longValue();
                        // An ejected tracker returns after base times ejectionCount, capped at the
                        // larger of base and max. Example: base 30000, max 300000 and count 4 give
                        // 120000, so a tracker ejected at 1000 is restored once the start time
                        // exceeds 121000.
                        long maxEjection = Math.max(tracker.config.baseEjectionTime.longValue(), tracker.config.maxEjectionTime.longValue());
                        long ejectionDuration = Math.min(tracker.config.baseEjectionTime.longValue() * tracker.ejectionCount, maxEjection);
                        long ejectedAt = tracker.ejectionTime;
                        if (detectedAt > ejectedAt + ejectionDuration) {
                            tracker.unEject();
                        }
                    }
                }
                return;
            case 22:
                ((CallbackProvider) this.first).register(new TaskHandler(this, 22));
                return;
            case 23:
                ((ResultProvider) this.first).register(new TaskCallback(this, 22));
                return;
            case 24:
                // Sets the value in first at the reference's path: logs, resolves deferred values
                // against the current node, records the write locally under a new write id, sends
                // it over the connection, then aborts transactions on the path, its parents and
                // its subtree.
                Query query = (DatabaseReference) this.target;
                Repository repository = query.repo;
                WriteListener writeListener = (WriteListener) ((ListenerPair) this.second).listener;
                com.facebook.internal.m_2 repoLog = repository.repoLogger;
                boolean repoLogEnabled = repoLog.v();
                Repo repo = query.path;
                if (repoLogEnabled) {
                    repoLog.n("set: " + repo, null);
                }
                com.facebook.internal.m_2 dataLog = repository.dataLogger;
                boolean dataLogEnabled = dataLog.v();
                Node newValue = (Node) this.first;
                if (dataLogEnabled) {
                    dataLog.n("set: " + repo + " " + newValue, null);
                }
                HashMap serverValues = ErrorLogger.serverValues(repository.context);
                Node existingNode = repository.syncTree.computeNode(repo, new ArrayList<>());
                Node resolvedNode = ErrorLogger.resolveDeferred(newValue, new ValueProvider(existingNode), serverValues);
                // The id is read before incrementing, so each set gets a distinct id; for example,
                // 7 is used and 8 is stored for the next write.
                long writeId = repository.nextWriteId;
                repository.nextWriteId = 1L + writeId;
                SyncTree syncTree = repository.syncTree;
                Assertions.check("We shouldn't be persisting non-visible writes.", true);
                // The local write runs inside a storage transaction, and its events are posted
                // before the put goes out.
                List events = (List) syncTree.storage.runInTransaction(new WriteCallable(syncTree, true, repo, newValue, writeId, resolvedNode));
                repository.postEvents(events);
                // The put carries the unresolved value while the local write used the resolved
                // one; the w_2 callback receives the repository, path, write id and the caller's
                // listener.
                repository.connection.put("p", repo.toWire(), newValue.getValue(true), null, new com.facebook.internal.w_2(repository, repo, writeId, writeListener));
                // abortTransactions returns the affected path, which is passed to sendTransactions
                // at the end.
                Repo affected = repository.abortTransactions(repo).affectedPath();
                if (repository.transactionLogger.v()) {
                    repository.repoLogger.n("Aborting transactions for path: " + repo + ". Affected: " + affected, null, new Object[0]);
                }
                com.facebook.internal.m_2 transactionNode = repository.transactionTree.C(repo);
                // Walks up through each parent via e, aborting each with code -9, then aborts the
                // node itself, then each child through the visitor.
                for (com.facebook.internal.m_2 parent = (com.facebook.internal.m_2) transactionNode.e; parent != null; parent = (com.facebook.internal.m_2) parent.e) {
                    repository.abortNode(parent, -9);
                }
                repository.abortNode(transactionNode, -9);
                AbortVisitor abortVisitor = new AbortVisitor(repository);
                // Iterates an array copy of the children, so the visitor's work does not iterate
                // the live map.
                Object[] children = ((TreeNode) transactionNode.f).children.entrySet().toArray();
                for (int i = 0; i < children.length; i++) {
                    Map.Entry entry = (Map.Entry) children[i];
                    new com.facebook.internal.m_2((ChildKey) entry.getKey(), transactionNode, (TreeNode) entry.getValue(), 17).q(abortVisitor, true, false);
                }
                repository.sendTransactions(affected);
                return;
            case 25:
                ((ResultSupplier) this.first).register(new TaskAdapter(this, 24));
                return;
            case 26:
                ((ResultSupplier) this.first).register(new TaskRelay(this, 25));
                return;
            case 27:
                // Reloads with a new request built from the same ad string; the relay carrying
                // code 28 is installed as the listener before load is called.
                TaskRelay reloadRelay = new TaskRelay(this, 28);
                AdLoader adLoader = (AdLoader) this.first;
                AdRequest loadRequest = adLoader.requestFactory.newBuilder().setAdString(adLoader.adInfo.adString).build();
                adLoader.listenerHolder.listener = reloadRelay;
                adLoader.load(loadRequest);
                return;
            case 28:
                // Same reload as kind 27, but with a TaskListener around this runnable as the
                // listener.
                TaskListener taskListener = new TaskListener(this);
                AdLoader lastLoader = (AdLoader) this.first;
                AdRequest lastRequest = lastLoader.requestFactory.newBuilder().setAdString(lastLoader.adInfo.adString).build();
                lastLoader.listenerHolder.listener = taskListener;
                lastLoader.load(lastRequest);
                return;
            default:
                // Starts at true, so an interrupted or failed future still reports true to the
                // listener, together with the id in second.
                boolean succeeded = true;
                try {
                    succeeded = ((com.google.common.util.concurrent.ListenableFuture<Boolean>) this.target).get();
                } catch (InterruptedException | ExecutionException ignored) {
                }
                ((ExecutionListener) this.first).onExecuted((String) this.second, succeeded);
                return;
        }
    }
}
