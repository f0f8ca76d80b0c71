/*
 * Runs one of many unrelated jobs from a single Runnable: the constructor stores a target object
 * and a kind, and run() switches on the kind and casts the target to the type that branch expects.
 * The branches cover a web-socket connect and handshake, a writer loop, dialog and view updates,
 * an auto-scroll step, carousel and onboarding paging, a Room-style invalidation refresh, a web
 * permission request, and closing a sink and socket. Kinds 0 to 28 each have their own case, and
 * any other kind falls to the default branch. Any throwable escaping a branch is rethrown
 * unchanged.
 */
package app.task;

import android.animation.ValueAnimator;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.os.Messenger;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.webkit.PermissionRequest;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import app.tasks2.b2_2;
import app.tasks2.g3_2;
import app.tasks2.k0_2;
import app.tasks2.n2_2;
import app.tasks2.q2_2;
import app.tasks2.r0_2;
import app.tasks2.r4_2;
import app.tasks2.t4_2;
import app.tasks2.u3_2;
import app.tasks2.v1_2;
import app.tasks2.x0_2;
import app.tasks2.x2_2;
import app.tasks2.y2_2;
import app.tasks2.z4_2;

import c2.m_2;

import com.google.android.gms.common.util.DefaultClock;
import com.google.android.gms.internal.appset.zzl;
import com.norroro.social.network.allinone.Lite;
import com.norroro.social.network.allinone.activities.DownloadedActivity;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.views.YouTubePlayerSeekBar;
import com.synnapps.carouselview.CarouselView;
import com.twain.mapobed.OnboardSwipeActivity;

import de.n_2;

import java.io.DataInputStream;
import java.io.IOException;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.channels.Channels;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.Lock;

import okhttp3.Response;

import connection.ConnectionManager;
import app.shared.SharedState;
import app.tasks.TaggedTask;
import netclient.ClientTransport;
import netclient.SinkHolder;

import zh.p1_2;

import adapter.FileAdapter;
import app.core.TaggedHandler;
import helpers.DelayedDialogRunnable;
import timer.SlideTask;

public final class MultiTask implements Runnable {
    /**
     * The object a branch acts on; a target whose type does not match the chosen kind fails with a
     * ClassCastException when run() casts it.
     */
    public final Object target;
    /**
     * Selects the branch in run(); it is fixed at construction, so each instance always performs
     * the same job.
     */
    public final int kind;

    public MultiTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The response argument is not stored; this constructor only fixes kind to 24, so run() calls
     * b() on the handler.
     */
    public MultiTask(c4.a_2 handler, Response response) {
        this.kind = 24;
        this.target = handler;
    }

    /**
     * Reads the current value under the target's monitor, then sets the same value again outside
     * it, which makes LiveData bump its version and dispatch that value to its active observers;
     * as with any setValue call, this must run on the main thread.
     */
    private void drainPending() {
        Object value;
        synchronized (target) {
            value = ((LiveData) target).getValue();
        }
        ((MutableLiveData) target).setValue(value);
    }

    /**
     * Collects invalidated table ids while holding the database's read lock, then notifies every
     * registered observer with them after the lock has been released.
     */
    private void refreshInvalidation() {
        Set<Integer> invalidatedTableIds = null;
        Lock readLock = ((c2.i_2) target).database.h.readLock();
        readLock.lock();
        try {
            // Each early return still passes through the finally block below, so the read lock is
            // always released.
            if (!((c2.i_2) target).ensureInitialization()) {
                return;
            }
            // Clearing the pending flag atomically means that when two refreshes are queued for
            // one change, only the first does the query and the other returns at once.
            if (!((c2.i_2) target).pendingRefresh.compareAndSet(true, false)) {
                return;
            }
            if (((c2.i_2) target).database.c.R().F()) {
                return;
            }
            // The query runs between d() and J(), and r() sits in a finally block so it runs even
            // if the query throws.
            i2.b_2 writableDb = ((c2.i_2) target).database.c.R();
            writableDb.d();
            try {
                invalidatedTableIds = queryInvalidatedIds();
                writableDb.J();
            } finally {
                writableDb.r();
            }
        } catch (IllegalStateException | SQLiteException exception) {
            // Only IllegalStateException and SQLiteException are logged and swallowed; observers
            // are still notified below only if the id set had already been assigned before the
            // failure.
            Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", exception);
        } finally {
            readLock.unlock();
        }

        // Observers are notified outside the read lock, holding only the observer map's monitor,
        // so iteration cannot overlap changes to that map made under the same monitor.
        if (invalidatedTableIds != null && !invalidatedTableIds.isEmpty()) {
            p.f_2 observers = ((c2.i_2) target).observerMap;
            synchronized (observers) {
                for (p.b_2 it = (p.b_2) ((c2.i_2) target).observerMap.iterator(); it.hasNext(); ) {
                    ((c2.h_2) ((Map.Entry<?, ?>) it.next()).getValue()).notifyByTableInvalidStatus(invalidatedTableIds);
                }
            }
        }
    }

    /**
     * Reads column 0 of every row whose invalidated flag is 1 into a set, so a table id listed
     * twice is reported once, and calls g.d() only when at least one id was found.
     */
    public HashSet queryInvalidatedIds() {
        HashSet observedTableIds = new HashSet();
        com.facebook.i_2 query = new com.facebook.i_2("SELECT * FROM room_table_modification_log WHERE invalidated = 1;");
        m_2 database = ((c2.i_2) target).database;
        // a() and b() are called on the database before the cursor is opened.
        database.a();
        database.b();
        Cursor cursor = database.c.R().H(query);
        try {
            while (cursor.moveToNext()) {
                int tableId = cursor.getInt(0);
                observedTableIds.add(tableId);
            }
        } finally {
            // Closing in finally frees the cursor even when reading a row throws.
            cursor.close();
        }
        if (!observedTableIds.isEmpty()) {
            ((c2.i_2) target).g.d();
        }
        return observedTableIds;
    }

    private void delegateWork() {
        // The library's own startWork() runs this delegation (setupAndRunConstraintTrackingWork)
        // on its background executor; its fields are hidden from this copy.
        ((ConstraintTrackingWorker) target).startWork();
    }

    @Override
    public final void run() {
        try {
            switch (kind) {
                case 0:
                    {
                        // Opens a socket, performs the HTTP upgrade handshake line by line, checks
                        // the response, then starts the writer thread and runs the receive loop on
                        // this thread; the finally block closes the socket whenever this branch
                        // ends, including after receiving stops.
                        WebSocketClient client = (WebSocketClient) target;
                        try {
                            Socket socket = client.createSocket();
                            synchronized (client) {
                                client.socket = socket;
                                // State 5 means the client was closed while the socket was being
                                // created, so the fresh socket is closed at once and nothing is
                                // sent; the finally block still runs.
                                if (client.state == 5) {
                                    try {
                                        client.socket.close();
                                    } catch (IOException e) {
                                        throw new RuntimeException(e);
                                    }
                                    client.socket = null;
                                    return;
                                }
                            }
                            // Reading one byte at a time ensures no bytes past the blank line that
                            // ends the handshake are consumed, so the receiver, which gets this
                            // same stream, starts exactly at the first frame.
                            DataInputStream reader = new DataInputStream(socket.getInputStream());
                            socket.getOutputStream().write(client.handshake.buildHandshakeRequest());
                            boolean finished = false; // Iterating handshake lines
                            ArrayList<String> lines = new ArrayList<String>();
                            while (!finished) {
                                // Each handshake line gets a fresh 1000-byte buffer, so a line,
                                // counting its CRLF, may use at most 999 bytes; reaching 1000
                                // bytes without a CRLF throws.
                                byte[] buf = new byte[1000];
                                int pos = 0;
                                byte b;
                                while (true) {
                                    int chrInt = reader.read();
                                    if (chrInt == -1) {
                                        throw new WebSocketException("Connection closed before handshake was complete");
                                    }

                                    b = (byte) chrInt;

                                    buf[pos] = b;
                                    pos++;
                                    // A line ends only on a CR followed by LF; a lone LF is stored
                                    // and reading continues.
                                    if (b == '\n' && buf[pos - 2] == '\r') {
                                        // We found a new line
                                        break;
                                    }
                                    if (pos == 1000) {
                                        throw new WebSocketException("Unexpected long line in handshake: " + new String(buf, WebSocketClient
                                                .charset));
                                    }
                                }
                                // The whole buffer is decoded, so trim() is what removes the CRLF
                                // and any unused buffer bytes that decode to control characters; a
                                // line that trims to empty ends the header block.
                                String completeLine = new String(buf, WebSocketClient.charset);
                                if (completeLine.trim()
                                        .equals("")) {
                                    finished = true;
                                } else {
                                    lines.add(completeLine.trim());
                                }
                            }
                            // The first line is the status line and is checked separately before
                            // being removed, so only header lines remain in the list.
                            SharedState.checkStatusLine(lines.get(0));
                            lines.remove(0);

                            HashMap<String, String> headers = new HashMap<String, String>();
                            for (String line : lines) {
                                // Splitting with a limit of 2 keeps any further ": " inside the
                                // value, and lowercasing with Locale.US gives the same result on
                                // every device locale; a repeated header keeps its last value, and
                                // a line without ": " has no value element, so it fails and is
                                // reported through the Throwable branch.
                                String[] keyValue = line.split(": ", 2);
                                headers.put(keyValue[0].toLowerCase(Locale.US), keyValue[1].toLowerCase(Locale.US));
                            }
                            SharedState.checkHandshakeHeaders(headers);
                            client.writer.channel = Channels.newChannel(socket.getOutputStream());
                            client.receiver.input = reader;
                            // State 3 is set before the writer thread starts and the open callback
                            // is queued, so both see the connection as open.
                            client.state = 3;
                            client.writer.thread.start();
                            TaggedHandler handler = client.handler;
                            ((ConnectionManager) handler.second).executor.execute(new TaggedTask(0, handler, null));
                            client.receiver.startReceiving();
                        } catch (WebSocketException exception) {
                            TaggedHandler handler = client.handler;
                            // Handshake failures reach the handler unchanged, while any other
                            // throwable is wrapped with an "error while connecting" message that
                            // keeps the cause.
                            handler.onError(exception);
                        } catch (Throwable throwable) {
                            TaggedHandler handler = client.handler;
                            handler.onError(new WebSocketException("error while connecting: " + throwable.getMessage(), throwable));
                        } finally {
                            client.closeSocket();
                        }
                        return;
                    }
                case 1:
                    {
                        // Writer loop: blocks on the queue and writes each buffer to the socket
                        // channel until the writer is stopped or the thread is interrupted.
                        WebSocketWriter writer = (WebSocketWriter) target;
                        try {
                            while (!writer.stopped && !Thread.interrupted()) {
                                ByteBuffer buffer = (ByteBuffer) writer.queue.take();
                                writer.channel.write(buffer);
                            }
                            // Flush whatever is still queued after stopping.
                            int pending = writer.queue.size();
                            for (int i = 0; i < pending; i++) {
                                ByteBuffer buffer = (ByteBuffer) writer.queue.take();
                                writer.channel.write(buffer);
                            }
                        } catch (IOException e) {
                            WebSocketException exception = new WebSocketException("IO Exception", e);
                            WebSocketClient client = writer.client;
                            client.handler.onError(exception);
                            // The socket is closed only while the state is still 3;
                            // onConnectionLost is called on every IOException.
                            if (client.state == 3) {
                                client.closeSocket();
                            }
                            client.onConnectionLost();
                        } catch (InterruptedException e) {}
                        return;
                    }
                case 2:
                    {
                        Context context = ((DelayedDialogRunnable) target).context;
                        // Both dialog kinds show the rate-us dialog only if the context is an
                        // activity that is not finishing, so the dialog is never shown on a window
                        // that is going away; the null check adds nothing, since instanceof is
                        // already false for null.
                        if (context != null && context instanceof AppCompatActivity && !((AppCompatActivity) context).isFinishing()) {
                            Lite.rateUsDialog.show();
                        }
                        return;
                    }
                case 3:
                    {
                        Context context = ((DelayedDialogRunnable) target).context;
                        if (context instanceof AppCompatActivity && !((AppCompatActivity) context).isFinishing()) {
                            Lite.rateUsDialog.show();
                        }
                        return;
                    }
                case 4:
                    ((YouTubePlayerSeekBar) target).getVideoDurationTextView()
                            .setText("");
                    return;
                case 5:
                    drainPending();
                    return;
                case 6:
                    {
                        androidx.media.a_2 mediaSession = ((androidx.media.a_2) target);

                        // Removes the binder of the Messenger held in b.d from d.d.
                        mediaSession.d.d.remove(((Messenger) (mediaSession.b.d)).getBinder());
                        return;
                    }
                case 7:
                    {
                        ViewPager viewPager = (ViewPager) target;
                        // Sets the pager to the page it already shows, with smoothScroll off, so
                        // it snaps to that page without animation.
                        viewPager.setCurrentItem(viewPager.getCurrentItem(), false);
                        return;
                    }
                case 8:
                    {
                        // One frame of auto-scrolling: it scrolls the list by an amount taken from
                        // the scroller's ramp curve and reposts itself for the next animation
                        // frame while scrolling continues.
                        b1.g_2 scrollHelper = (b1.g_2) target;
                        boolean animating = scrollHelper.animating;
                        if (animating) {
                            boolean needsReset = scrollHelper.needsReset;
                            b1.a_2 scroller = scrollHelper.scroller;
                            if (needsReset) {
                                // A reset restarts the ramp from now, with stopTime -1 meaning no
                                // stop time has been set.
                                scrollHelper.needsReset = false;
                                scroller.startTime = AnimationUtils.currentAnimationTimeMillis();
                                scroller.stopTime = -1;
                                scroller.deltaTime = scroller.startTime;
                                scroller.stopValue = 0.5f;
                            }
                            // Scrolling ends once a stop time is set and the ramp-down period
                            // after it has passed.
                            if (scroller.stopTime > 0 && AnimationUtils.currentAnimationTimeMillis() > scroller.stopTime + scroller.effectiveRampDown) {
                                scrollHelper.animating = false;
                            } else {
                                if (!scrollHelper.shouldAnimate()) {
                                    scrollHelper.animating = false;
                                    return;
                                }
                                View view = scrollHelper.target;
                                // A pending cancel sends a synthetic ACTION_CANCEL to the view so
                                // any touch gesture it tracks is dropped before scrolling begins,
                                // and the event is recycled after use.
                                if (scrollHelper.needsCancel) {
                                    scrollHelper.needsCancel = false;
                                    long now = SystemClock.uptimeMillis();
                                    MotionEvent cancelEvent = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0);
                                    view.onTouchEvent(cancelEvent);
                                    cancelEvent.recycle();
                                }
                                if (scroller.deltaTime != 0) {
                                    long currentTime = AnimationUtils.currentAnimationTimeMillis();
                                    float value = scroller.getValueAt(currentTime);
                                    long elapsed = currentTime - scroller.deltaTime;
                                    // factor = 4v - 4v² is a parabola that is 0 at v=0 and v=1 and
                                    // peaks at 1 when v=0.5; for example v=0.25 gives 1 - 0.25 =
                                    // 0.75.
                                    float factor = (value * 4.0f) + ((-4.0f * value) * value);
                                    scroller.deltaTime = currentTime;
                                    // Example: 16 ms elapsed, factor 0.75 and velocity 0.5 give a
                                    // delta of 6.0, and the int cast truncates toward zero, so a
                                    // delta below 1 scrolls nothing.
                                    float delta = elapsed * factor * scroller.targetVelocityY;
                                    scrollHelper.listView.scrollListBy((int) delta);
                                    view.postOnAnimation(this);
                                } else {
                                    // A deltaTime of 0 means the ramp was never started.
                                    throw new RuntimeException("Cannot compute scroll delta before calling start()");
                                }
                            }
                        }
                        return;
                    }
                case 9:
                    {
                        DownloadedActivity activity = (DownloadedActivity) target;
                        LinearLayoutManager manager = new LinearLayoutManager(activity);
                        activity.shimmerLayout.setVisibility(View.GONE);
                        activity.shimmerLayout.startShimmer();
                        // With downloaded file models present, it builds an adapter, stores it in
                        // the static DownloadedActivity.adapter and shows the list in place of the
                        // empty view; with none, it only shows the empty view.
                        if (Lite.fileModels.size() > 0) {
                            activity.recyclerView.setLayoutManager(manager);
                            FileAdapter fileAdapter = new FileAdapter(0);
                            fileAdapter.host = activity;
                            DownloadedActivity.adapter = fileAdapter;
                            fileAdapter.notifyDataSetChanged();
                            DownloadedActivity.adapter.setHasStableIds(false);

                            activity.recyclerView.setHasFixedSize(true);
                            activity.recyclerView.setItemViewCacheSize(20);
                            activity.recyclerView.setDrawingCacheEnabled(true);
                            activity.recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                            activity.recyclerView.setAdapter(DownloadedActivity.adapter);
                            activity.recyclerView.setVisibility(View.VISIBLE);
                            DownloadedActivity.emptyView.setVisibility(View.GONE);
                        } else {
                            DownloadedActivity.emptyView.setVisibility(View.VISIBLE);
                        }
                        return;
                    }
                case 10:
                    {
                        SlideTask slideTask = (SlideTask) target;
                        // Advances one page and wraps around: with 4 pages and current item 3, (3
                        // + 1) % 4 = 0. A page count of 0 makes the modulo throw
                        // ArithmeticException.
                        int nextPosition = (((CarouselView) slideTask.owner).getCurrentItem() + 1) % ((CarouselView) slideTask.owner).getPageCount();
                        CarouselView carouselView = (CarouselView) slideTask.owner;
                        carouselView.setCurrentItem(nextPosition);
                        return;
                    }
                case 11:
                    ((r0_2) target).d.i();
                    return;
                case 12:
                    ((x0_2) target).c.k();
                    return;
                case 13:
                    {
                        // Clears q and r on the object held in e before calling a() on the former
                        // r with the status built from p1_2.m.
                        b2_2 subchannel = ((b2_2) ((bi.g_2) target).e);
                        g3_2 transport = subchannel.r;
                        subchannel.q = null;
                        subchannel.r = null;
                        transport.a(p1_2.m.g("InternalSubchannel closed transport due to address change"));
                        return;
                    }
                case 14:
                    ((y2_2) ((k0_2) target).d).C();
                    return;
                case 15:
                    {
                        y2_2 channel = ((q2_2) target).b;
                        // Calls e() on field m, then p() on u only while v is true.
                        channel.m.e();
                        if (channel.v) {
                            channel.u.p();
                        }
                        return;
                    }
                case 16:
                    {
                        b2_2 subchannel = ((x2_2) target).f;
                        // Queues a v1_2 task built from f, the shared status y2_2.f0 and 0 on f's
                        // executor k instead of running it here.
                        p1_2 status = y2_2.f0;
                        v1_2 shutdownTask = new v1_2(subchannel, status, 0);
                        subchannel.k.execute(shutdownTask);
                        return;
                    }
                case 17:
                    ((u3_2) target).d.f();
                    return;
                case 18:
                    {
                        n2_2 stream = ((n2_2) target);
                        // Calls k() on u only while z is false.
                        if (!stream.z) {
                            stream.u.k();
                        }
                        return;
                    }
                case 19:
                    {
                        r4_2 callback = ((r4_2) target);
                        // Calls s() on the n2_2 object reached through e.e, passing the callback's
                        // d.
                        n2_2 owner = ((n2_2) callback.e.e);
                        t4_2 argument = callback.d;
                        owner.s(argument);
                        return;
                    }
                case 20:
                    ((z4_2) target).p();
                    return;
                case 21:
                    ((MotionLayout) target).requestLayout();
                    return;
                case 22:
                    refreshInvalidation();
                    return;
                case 23:
                    delegateWork();
                    return;
                case 24:
                    ((c4.a_2) target).b();
                    return;
                case 25:
                    {
                        zzl appSetStore = (zzl) target;
                        // An expiry of -1 skips the check; otherwise, once the current time is
                        // past the expiry, zze is called with the store's field a.
                        long expiry = appSetStore.zza();
                        if (expiry != -1L && DefaultClock
                                .getInstance()
                                .currentTimeMillis() > expiry) {
                            zzl.zze(appSetStore.a);
                        }
                        return;
                    }
                case 26:
                    ((ThreadLocal) ((n_2) target).g).set(Boolean.TRUE);
                    return;
                case 27:
                    {
                        OnboardSwipeActivity onboardSwipeActivity = (OnboardSwipeActivity) ((SlideTask) target).owner;
                        // Uses post-increment: with currentPage 1, the pager is set to page 1 and
                        // currentPage becomes 2; once currentPage reaches 3, both the pager and
                        // the counter go back to 0.
                        if (onboardSwipeActivity.currentPage < 3) {
                            onboardSwipeActivity.viewPager.setCurrentItem(onboardSwipeActivity.currentPage++);
                        } else {
                            onboardSwipeActivity.currentPage = 0;
                            onboardSwipeActivity.viewPager.setCurrentItem(0);
                        }
                        return;
                    }
                case 28:
                    {
                        // A page gets the camera or microphone only where the user has given the app
                        // that permission; other resources are never granted, and a request left with
                        // nothing is denied.
                        PermissionRequest permissionRequest = (PermissionRequest) target;
                        ArrayList<String> allowed = new ArrayList<>();
                        for (String resource : permissionRequest.getResources()) {
                            // Only video and audio capture map to an Android permission; any other
                            // resource maps to null and is never added.
                            String permission = PermissionRequest.RESOURCE_VIDEO_CAPTURE.equals(resource) ? "android.permission.CAMERA"
                                    : PermissionRequest.RESOURCE_AUDIO_CAPTURE.equals(resource) ? "android.permission.RECORD_AUDIO" : null;
                            // A result of 0 is PackageManager.PERMISSION_GRANTED, and the check
                            // uses the application context, not the page's own.
                            if (permission != null && ContextCompat.checkSelfPermission(Lite.appContext, permission) == 0) {
                                allowed.add(resource);
                            }
                        }
                        // A request with no resources, or with none allowed, is denied instead of
                        // being granted an empty array.
                        if (allowed.isEmpty()) {
                            permissionRequest.deny();
                        } else {
                            permissionRequest.grant(allowed.toArray(new String[0]));
                        }
                        return;
                    }
                default:
                    {
                        // Flushes any buffered bytes to the sink, then closes the sink and the
                        // socket; every kind outside 0 to 28 ends up here.
                        SinkHolder asyncSink = (SinkHolder) target;
                        try {
                            okio.Sink sink = asyncSink.sink;
                            if (sink != null) {
                                okio.Buffer buffer = asyncSink.buffer;
                                long toWrite = buffer.size();
                                // An empty buffer skips the write but still leads to the closes
                                // below.
                                if (toWrite > 0L) {
                                    sink.write(buffer, toWrite);
                                }
                            }
                        } catch (IOException e) {
                            asyncSink.handler.onException(e);
                        }
                        // Each close has its own try block, so a failed sink close still lets the
                        // socket close, and every IOException is passed to the handler instead of
                        // propagating.
                        ClientTransport exceptionHandler = asyncSink.handler;
                        try {
                            okio.Sink sink = asyncSink.sink;
                            if (sink != null) {
                                sink.close();
                            }
                        } catch (IOException e) {
                            exceptionHandler.onException(e);
                        }
                        try {
                            Socket socket = asyncSink.socket;
                            if (socket != null) {
                                socket.close();
                            }
                        } catch (IOException e) {
                            exceptionHandler.onException(e);
                        }
                        return;
                    }
            }
        } catch (Throwable thrown) {
            // Because sneakyThrow always throws, the throw here never executes; it only marks the
            // path as ending for the compiler.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable is thrown as
        // it is, with its stack trace and no wrapping, even if it is a checked exception.
        throw (T) thrown;
    }
}
