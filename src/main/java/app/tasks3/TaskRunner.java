/*
 * Runs one of many small deferred jobs: each instance pairs a target object with an integer task
 * type, and run() casts the target to the type its case expects and does that job. Several cases
 * repost this same runner to themselves, which forms a tick loop every 16 or 50 ms until a
 * duration is reached. The longer jobs, which are cache trimming, crash upload and result
 * delivery, sit in private helpers called from their cases. Any task type not listed, including
 * negative ones, treats the target as a DeferredCall.
 */
package app.tasks3;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.androidnetworking.widget.ANImageView;
import com.appodeal.ads.Appodeal;
import com.appodeal.ads.b2_2;
import com.appodeal.ads.utils.Log;
import com.appodeal.ads.utils.j0_2;
import com.explorestack.iab.mraid.MraidView;
import com.explorestack.iab.vast.activity.VastView;
import com.facebook.ads.MediaView;
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;
import com.facebook.internal.a0_2;
import com.facebook.internal.b0_2;
import com.facebook.internal.g0_2;
import com.facebook.internal.h0_2;
import com.facebook.login.DeviceAuthDialog;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.zaaw;
import com.google.android.gms.common.api.internal.zabq;
import com.google.android.gms.common.api.internal.zact;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;


import app.support.MultiHelper;
import app.tasks2.BackoffCounter;
import app.core.ImageLoader;
import netclient.ClientTransport;
import app.core.BatchedRequest;
import app.core.ImageContainer;

import controls.CountdownTimer;
import controls.FadeController;
import controls.PendingUpdate;
import handlers.DeferredCall;
import holders.ValueHolder;
import images.ImageListener;
import refs.OwnerRef;
import results.ResultListener;
import results.ResultTask;
import results.TaskResult;
import state.StateController;
import ui.CountdownListener;
import ui.PreDrawCallback;

import java.io.DataOutputStream;
import java.io.File;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.PriorityQueue;
import java.util.concurrent.atomic.AtomicLong;
import java.util.logging.Level;

import org.json.JSONArray;
import org.json.JSONObject;

public final class TaskRunner implements Runnable {
    /**
     * Selects the branch in run(). It must match the runtime type of target, or that case's cast
     * throws ClassCastException.
     */
    public final int taskType;
    public final Object target;

    public TaskRunner( Object target, int taskType ) {
        this.taskType = taskType;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (taskType) {
            case 28:
                VastView vastView = (VastView) target;
                if (vastView.y())
                    vastView.L();
                break;
            case 27:
                // The pending flag is reset only after apply() returns, so it stays true while the
                // update itself runs.
                PendingUpdate pendingUpdate = (PendingUpdate) target;
                pendingUpdate.apply();
                pendingUpdate.pending = false;
                break;
            case 26:
                CountdownTimer countdown = (CountdownTimer) target;
                // Elapsed time advances only while the view is shown, so a hidden countdown pauses
                // but keeps polling.
                long elapsed = countdown.elapsed;
                if (countdown.view.isShown()) {
                    // Each tick adds 16 ms, capped at duration. For example, elapsed 4990 with
                    // duration 5000 becomes 5000, not 5006.
                    elapsed = Math.min(countdown.duration, elapsed + 16);
                    countdown.elapsed = elapsed;
                    long duration = countdown.duration;
                    OwnerRef ownerRef = countdown.ownerRef;
                    // Integer division truncates: a duration of 5500 gives 5 total seconds, and an
                    // elapsed time of 999 gives 0.
                    int totalSeconds = (int) (duration / 1000L);
                    int elapsedSeconds = (int) (elapsed / 1000L);
                    ((MraidView) ownerRef.owner).Q.i(elapsed * 100.0F / duration, elapsedSeconds, totalSeconds);
                }
                // Once elapsed reaches duration the loop ends: Q is notified, and q() runs only
                // when K is false, H is true and C is above zero. Otherwise the runner reposts
                // itself 16 ms later.
                if (elapsed >= countdown.duration) {
                    MraidView finishedView = (MraidView) countdown.ownerRef.owner;
                    finishedView.Q.g();
                    if (!finishedView.K && finishedView.H && finishedView.C > 0.0F) {
                        finishedView.q();
                    }
                } else {
                    countdown.view.postDelayed(this, 16);
                    break;
                }
                break;
            case 25:
                FadeController fade = (FadeController) target;
                // The flag is cleared at once, before the 400 ms fade, so the controller reports
                // hidden while the animation still plays.
                fade.shown = false;
                View fadeView = fade.view;
                // The fade needs both the view and its container. If either is null, only the flag
                // changes.
                if (fadeView != null && fade.container != null)
                    fadeView.animate().alpha(0.0f).setDuration(400L).setListener(fade.fadeListener).withLayer();
                break;
            case 24:
                ImageLoader imageLoader = (ImageLoader) target;
                // Flushes every queued batch: each container either gets the error resource on its
                // view or receives the batch bitmap. Afterwards the map is emptied and
                // batchRunnable is set to null.
                Iterator batchIterator = imageLoader.batches.values().iterator();
                while (batchIterator.hasNext()) {
                    BatchedRequest batch = (BatchedRequest) batchIterator.next();
                    Iterator containerIterator = batch.containers.iterator();
                    while (containerIterator.hasNext()) {
                        ImageContainer container = (ImageContainer) containerIterator.next();
                        ImageListener listener = container.listener;
                        if (listener != null) {
                            if (batch.error != null) {
                                // On error the listener's image view is cast to ANImageView. An
                                // error resource of 0 means none is set, so the view is left
                                // unchanged.
                                ANImageView targetView = (ANImageView) listener.imageView;
                                int errorResource = targetView.e;
                                if (errorResource != 0) {
                                    targetView.setImageResource(errorResource);
                                }
                            } else {
                                // The container carries the batch bitmap by the time onResponse is
                                // called with false.
                                container.bitmap = batch.bitmap;
                                listener.onResponse(container, false);
                            }
                        }
                    }
                }
                imageLoader.batches.clear();
                imageLoader.batchRunnable = null;
                return;
            case 23:
                deliverResult();
                break;
            case 22:
                ChannelItem channelItem = (ChannelItem) target;
                // A view counts as unmeasured only when both height and width are 0 or less; one
                // with height 0 and width 10 is treated as measured. An unmeasured view gets a
                // pre-draw callback built from this runner. A measured view decrements
                // pendingCount.
                for (View view : (View[]) channelItem.views) {
                    if (view.getHeight() <= 0 && view.getWidth() <= 0) {
                        view.getViewTreeObserver().addOnPreDrawListener(new PreDrawCallback(this, view));
                    } else {
                        int remaining = channelItem.pendingCount - 1;
                        channelItem.pendingCount = remaining;
                        // onReady runs once when the count reaches zero, then is set to null, so
                        // the null check stops it from running again.
                        if (remaining == 0) {
                            Runnable runnable = (Runnable) channelItem.onReady;
                            if (runnable != null) {
                                runnable.run();
                                channelItem.onReady = null;
                            }
                        }
                    }
                }
                break;
            case 21:
                com.explorestack.iab.mraid.a_2 mraidTimer = (com.explorestack.iab.mraid.a_2) target;
                // Without e the job returns at once and no further tick is posted.
                if (mraidTimer.e != null) {
                    long elapsedMs = mraidTimer.c.elapsed;
                    // Ticks are 50 ms and advance only while the view is shown, and elapsed is not
                    // capped here. With duration 5000 and elapsed 4050, update receives 81 and
                    // ceil(950 / 1000.0) = 1 second left.
                    if (mraidTimer.isShown()) {
                        elapsedMs += 50;
                        mraidTimer.c.elapsed = elapsedMs;
                        mraidTimer.e.update((int) ((100 * elapsedMs) / mraidTimer.c.duration), (int) Math.ceil(((double) (mraidTimer.c.duration - elapsedMs)) / 1000.0d));
                    }
                    // Below duration the runner reposts itself. At or past it, d() runs. q() is
                    // called only when closeDelay is positive, a listener exists, and on that
                    // MraidView K is false, H is true and C equals zero, the reverse of case 26's
                    // C test.
                    if (elapsedMs < mraidTimer.c.duration) {
                        mraidTimer.postDelayed(this, 50);
                        break;
                    } else {
                        mraidTimer.d();
                        if (mraidTimer.c.closeDelay > 0.0f) {
                            CountdownListener countdownListener = mraidTimer.g;
                            if (countdownListener != null) {
                                MraidView listenerView = (MraidView) countdownListener;
                                if (!listenerView.K && listenerView.H && listenerView.C == 0.0F) {
                                    listenerView.q();
                                }
                            }
                            break;
                        }
                    }
                } else {
                    return;
                }
                break;
            case 20:
                // The target wraps a holder whose value is the view. l() receives z only when K is
                // false and z is neither null nor empty.
                MraidView holderView = (MraidView) ((ValueHolder) ((ValueHolder) target).value).value;
                if (!holderView.K) {
                    String content = holderView.z;
                    if (!TextUtils.isEmpty(content)) {
                        holderView.l(content);
                    }
                }
                break;
            case 19:
                ((StateController) target).setState(0);
                break;
            case 18:
                com.google.android.gms.common.api.internal.b_2 apiClient = (com.google.android.gms.common.api.internal.b_2) target;
                // d() runs under the client's lock o, and the finally block releases it even if
                // that call throws.
                apiClient.o.lock();
                try {
                    com.google.android.gms.common.api.internal.b_2.d(apiClient);
                } finally {
                    apiClient.o.unlock();
                }
                break;
            case 17:
                zact connectionTask = (zact) target;
                connectionTask.i.zae(new ConnectionResult(4));
                break;
            case 16:
                ((zabq) target).f();
                break;
            case 15:
                zaaw availability = (zaaw) target;
                availability.d.cancelAvailabilityErrorNotifications(availability.c);
                break;
            case 14:
                ((DeviceAuthDialog) target).g();
                break;
            case 13:
                trimCache();
                break;
            case 12:
                // Results of delete() are ignored, so a file that cannot be removed stays without
                // any report.
                for (File file : (File[]) target) {
                    file.delete();
                }
                break;
            case 11:
                com.facebook.internal.p_2 check = (com.facebook.internal.p_2) target;
                // The feature check runs synchronously, and its result goes to the callback on
                // this runner's thread.
                boolean enabled = g0_2.isEnabled(check.feature);
                check.callback.onCompleted(enabled);
                return;
            case 10:
                com.facebook.internal.o_2.h((com.facebook.internal.o_2) target);
                break;
            case 9:
                MediaView mediaView = (MediaView) target;
                mediaView.removeAllViews();
                // The media view is rebuilt in this order: children and the old component API are
                // dropped, a new API is made from the saved context, attached, and then
                // initialized with the saved constructor params.
                mediaView.mAdComponentViewApi = null;
                mediaView.mMediaViewApi = DynamicLoaderFactory.makeLoader(mediaView.mConstructorParams.getContext()).createMediaViewApi();
                mediaView.attachAdComponentViewApi(mediaView.mMediaViewApi);
                mediaView.mMediaViewApi.initialize(mediaView.mConstructorParams, mediaView);
                break;
            case 8:
                ((com.facebook.e_2) target).m();
                break;
            case 7:
                com.bumptech.glide.RequestManager request = (com.bumptech.glide.RequestManager) target;
                request.onStart();
                break;
            case 6:
                ((j0_2) ((com.facebook.internal.m_2) target).d).onHandled();
                break;
            case 5:
                androidx.media.g_2 imageHolder = (androidx.media.g_2) target;
                // The image view is held weakly and may have been collected. A cleared reference
                // or a null bitmap logs an asset error instead of setting the image.
                ImageView imageView = (ImageView) ((WeakReference) imageHolder.h).get();
                b2_2 assetCallback = (b2_2) imageHolder.f;
                if (imageView == null || imageHolder.g == null) {
                    assetCallback.getClass();
                    Log.log("Native", "Assets Error", "Target ImageView or Bitmap is invalid");
                    return;
                } else {
                    assetCallback.getClass();
                    imageView.setImageBitmap((Bitmap) imageHolder.g);
                    return;
                }
            case 4:
                com.appodeal.ads.utils.r_2.c((com.appodeal.ads.utils.r_2) target);
                break;
            case 3:
                uploadCrashes();
                return;
            case 2:
                com.appodeal.ads.services.crash_hunter.internal.a_2 crashState = (com.appodeal.ads.services.crash_hunter.internal.a_2) target;
                // The counter is replaced with a new AtomicLong rather than set to zero, so code
                // still holding the old object keeps its old value.
                crashState.h = new AtomicLong(0L);
                crashState.i.set(false);
                return;
            case 1:
                ClientTransport transport = (ClientTransport) target;
                transport.getClass();
                // The frame handler goes to the executor first. Then, under the transport lock,
                // the stream limit is lifted to Integer.MAX_VALUE before drainPending runs, so
                // draining sees the new limit.
                transport.executor.execute(transport.frameHandler);
                synchronized (transport.lock) {
                    transport.streamLimit = Integer.MAX_VALUE;
                    transport.drainPending();
                }
                transport.getClass();
                return;
            case 0:
                androidx.recyclerview.widget.c_2 backoffState = (androidx.recyclerview.widget.c_2) target;
                BackoffCounter counter = (BackoffCounter) backoffState.e;
                // d is the value the counter is expected to hold; for example, 500 doubles to
                // 1000.
                long current = backoffState.d;
                // Doubling falls back to the current value if it overflows.
                long max = Math.max(current * 2, current);
                // compareAndSet succeeds only if the counter still equals d, so a concurrent
                // change skips both the update and the warning. A d of 0 stays 0, yet the swap
                // succeeds and still logs.
                if (counter.value.compareAndSet(current, max)) {
                    BackoffCounter.logger.log(Level.WARNING, "Increased {0} to {1}", new Object[]{counter.name, Long.valueOf(max)});
                }
                return;
            default:
                // The deferred call is invoked with the argument stored on it.
                DeferredCall deferredCall = (DeferredCall) target;
                deferredCall.invoke(deferredCall.argument);
                return;
        }
    }

    /**
     * Clears the cache's d flag under lock e, queues every filtered file in the directory, and
     * sums their sizes and count. It then evicts files and finally wakes all threads waiting on e,
     * even when scanning or deletion throws.
     */
    private final void trimCache() {
        b0_2 cache = (b0_2) target;
        synchronized (cache.e) {
            cache.d = false;
        }
        try {
            HashMap hashMap = h0_2.b;
            com.facebook.n_2.f();
            PriorityQueue priorityQueue = new PriorityQueue();
            long totalSize = 0;
            long fileCount = 0;
            // listFiles returns null when the directory cannot be read. The totals then stay 0 and
            // the loop returns at once.
            File[] files = cache.c.listFiles(g0_2.b);
            if (files != null) {
                for (File file : files) {
                    priorityQueue.add(new a0_2(file));
                    file.getName();
                    com.facebook.n_2.f();
                    totalSize += file.length();
                    fileCount++;
                }
            }
            // Delete files in queue order until both the total size and the file count are within limits.
            while (true) {
                cache.b.getClass();
                // The limits are 1048576 bytes and 1024 files. For example, 1100 files totalling
                // 900000 bytes evict the first 76 queued files and stop at 1024.
                if (totalSize <= 1048576) {
                    cache.b.getClass();
                    if (fileCount <= 1024) {
                        return;
                    }
                }
                File evicted = ((a0_2) priorityQueue.remove()).c;
                evicted.getName();
                com.facebook.n_2.f();
                // The length is read before delete, since a deleted file reports a length of 0.
                totalSize -= evicted.length();
                fileCount--;
                evicted.delete();
            }
        } finally {
            synchronized (cache.e) {
                // notifyAll must be called while holding e's monitor, hence the synchronized
                // block.
                cache.e.notifyAll();
            }
        }
    }

    /**
     * Loads the stored exception strings and POSTs them together as one JSON array. On HTTP 200 it
     * removes exactly the sent entries from the stored preferences. A 503 stores the Retry-After
     * header instead, and any other code leaves the store unchanged.
     */
    private final void uploadCrashes() {
        HttpURLConnection httpURLConnection = null;
        try {
            ArrayList exceptions = ((MultiHelper) target).loadExceptions(false);
            JSONArray payload = new JSONArray();
            // Every entry must parse as a JSON object. One malformed entry throws to the outer
            // catch, which logs it and abandons the whole upload.
            for (String json : (List<String>) exceptions) {
                payload.put(new JSONObject(json));
            }
            try {
                httpURLConnection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(new URL("https://mds-api.appodeal.com/v2/crash/android/" + Appodeal.getVersion()).openConnection());
                // Connecting and reading each time out after 10 seconds.
                httpURLConnection.setConnectTimeout(10000);
                httpURLConnection.setReadTimeout(10000);
                httpURLConnection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
                httpURLConnection.setDoOutput(true);
                httpURLConnection.setRequestMethod("POST");
                DataOutputStream dataOutputStream = new DataOutputStream(httpURLConnection.getOutputStream());
                // The body is the array's text encoded as UTF-8, matching the Content-Type header.
                dataOutputStream.write(payload.toString().getBytes(Charset.forName("UTF-8")));
                dataOutputStream.flush();
                dataOutputStream.close();
                int responseCode = httpURLConnection.getResponseCode();
                Log.debug("ExceptionTask", "finished", "responseCode: " + responseCode);
                if (responseCode != 200) {
                    if (responseCode == 503) {
                        ((MultiHelper) target).storeRetryTime(httpURLConnection.getHeaderField("Retry-After"));
                    }
                } else {
                    MultiHelper helper = (MultiHelper) target;
                    synchronized (helper) {
                        // Under the helper's lock the store is reloaded and only the uploaded
                        // entries are removed, so entries added during the request survive. The
                        // preference is rewritten only if removal changed the list.
                        if (exceptions.size() > 0) {
                            ArrayList stored = helper.loadExceptions(true);
                            if (stored.removeAll(exceptions)) {
                                ((SharedPreferences) helper.source).edit().putString("exceptions", MultiHelper.joinExceptions(stored)).apply();
                            }
                        }
                    }
                }
            } catch (Throwable th) {
                // Request and HTTP errors are logged here, and the connection is still closed
                // below.
                Log.log(th);
            }
            if (httpURLConnection != null) {
                try {
                    // disconnect runs in finally even when getInputStream throws, as it can on
                    // error status codes. That exception then reaches the outer catch.
                    httpURLConnection.getInputStream().close();
                } finally {
                    httpURLConnection.disconnect();
                }
            }
        } catch (Throwable th2) {
            Log.log(th2);
        }
    }

    /**
     * With no result, nothing happens. A non-null value goes to every listener registered at that
     * moment, while a null value reports the result's error through notifyFailure.
     */
    private final void deliverResult() {
        if (((ResultTask) target).result == null) {
            return;
        }
        TaskResult taskResult = ((ResultTask) target).result;
        Object value = taskResult.value;
        if (value != null) {
            ResultTask resultTask = (ResultTask) target;
            synchronized (resultTask) {
                // Listeners are iterated over a copy taken under the task's lock, so changes to
                // the list during onResult don't disturb the loop.
                Iterator it = new ArrayList(resultTask.listeners).iterator();
                while (it.hasNext()) {
                    ((ResultListener) it.next()).onResult(value);
                }
            }
            return;
        }
        ResultTask.notifyFailure((ResultTask) target, taskResult.error);
    }

}
