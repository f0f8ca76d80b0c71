// Stand-in for Firebase Storage's StorageTask (obfuscated name): runs once and tells its success
// listeners on the main thread.
package com.google.firebase.storage;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.OnSuccessListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public abstract class n_2 {
    /** The state lock. */
    public final Object a = new Object();
    /** The success listeners. */
    public final SuccessListeners b = new SuccessListeners();
    private int state = 1;
    private Object snapshot;

    /** tryChangeState: only a new task may be queued (2), only once. */
    public boolean g(int newState) {
        synchronized (a) {
            if (state == 1 && newState == 2) {
                state = 2;
                return true;
            }
            return false;
        }
    }

    protected abstract Object work() throws Exception;

    /** Runs the queued task. */
    void start() {
        Object result = null;
        Exception failure = null;
        try {
            result = work();
        } catch (Exception e) {
            failure = e;
        }
        synchronized (a) {
            snapshot = result;
            state = failure == null ? 128 : 64;
        }
        b.fire();
    }

    public final class SuccessListeners {
        private final List<OnSuccessListener> listeners = new ArrayList<>();

        /** addListener(activity, executor, listener) */
        public void a(Activity activity, Executor executor, Object listener) {
            synchronized (a) {
                listeners.add((OnSuccessListener) listener);
                if (state != 128) {
                    return;
                }
            }
            post((OnSuccessListener) listener);
        }

        void fire() {
            List<OnSuccessListener> now;
            synchronized (a) {
                if (state != 128) {
                    return;
                }
                now = new ArrayList<>(listeners);
            }
            for (OnSuccessListener listener : now) {
                post(listener);
            }
        }

        private void post(OnSuccessListener listener) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onSuccess(snapshot));
        }
    }
}
