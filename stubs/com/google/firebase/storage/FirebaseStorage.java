// Stand-in for Firebase Storage's FirebaseStorage: the default bucket, its files kept in process.
package com.google.firebase.storage;

import java.util.HashMap;
import java.util.Map;

public class FirebaseStorage {
    private static FirebaseStorage instance;
    /** The app. */
    public final mb.i_2 a;
    /** The auth provider (none here). */
    public final vd.Provider b = null;
    /** The app-check provider (none here). */
    public final vd.Provider c = null;
    /** The bucket name. */
    public final String d;
    /** The stored files by path in the bucket. */
    final Map<String, byte[]> files = new HashMap<>();

    FirebaseStorage(mb.i_2 app, String bucket) {
        this.a = app;
        this.d = bucket;
    }

    public static synchronized FirebaseStorage getInstance() {
        if (instance == null) {
            mb.i_2 app = mb.i_2.c();
            instance = new FirebaseStorage(app, app.a.getPackageName() + ".appspot.com");
        }
        return instance;
    }

    public synchronized byte[] read(String path) {
        return files.get(path);
    }

    synchronized void write(String path, byte[] bytes) {
        files.put(path, bytes);
    }

    synchronized boolean remove(String path) {
        return files.remove(path) != null;
    }
}
