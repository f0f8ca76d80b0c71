// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database): one in-process tree shared by
// every reference of the process, with value and child listeners. Events are raised on the main thread (posted),
// each computed at the moment of the write, as the real SDK raises events for local writes.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class FirebaseDatabase {
    private static FirebaseDatabase instance;

    Object root;
    final List<Query.Registration> registrations = new ArrayList<>();

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) instance = new FirebaseDatabase();
        return instance;
    }

    /** Not in the SDK, for tests: empties the tree and silences every listener. */
    public synchronized void reset() {
        root = null;
        for (Query.Registration r : registrations) r.active = false;
        registrations.clear();
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, Values.normalize(path));
    }

    public void setPersistenceEnabled(boolean enabled) {
    }

    synchronized Object read(String path) {
        return Values.copy(Values.at(root, path));
    }

    /** Writes data (already converted) at path, null deleting, then raises the events of every listener. */
    synchronized void write(String path, Object data) {
        root = Values.put(root, path, data);
        for (Query.Registration r : new ArrayList<>(registrations)) r.refresh();
    }

    synchronized void register(Query.Registration r) {
        registrations.add(r);
        r.refresh();
    }

    synchronized void unregister(Object listener, Query query) {
        for (Query.Registration r : new ArrayList<>(registrations)) {
            if (r.listener == listener && r.query.path.equals(query.path)) {
                r.active = false;
                registrations.remove(r);
            }
        }
    }

    void post(Runnable event) {
        Looper main = Looper.getMainLooper();
        if (main == null) {
            event.run();
            return;
        }
        new Handler(main).post(event);
    }
}
