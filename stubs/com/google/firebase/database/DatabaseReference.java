// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database): a location in the shared tree.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class DatabaseReference extends Query {
    private static long pushes;

    DatabaseReference(FirebaseDatabase db, String path) {
        super(db, path);
    }

    public DatabaseReference child(String path) {
        return new DatabaseReference(db, Values.join(this.path, Values.normalize(path)));
    }

    public DatabaseReference push() {
        // Time-ordered unique keys, so that pushed children list in the order they were added.
        synchronized (DatabaseReference.class) {
            return child(String.format("-%013d%06d", System.currentTimeMillis(), ++pushes % 1000000));
        }
    }

    public String getKey() {
        return path.isEmpty() ? null : path.substring(path.lastIndexOf('/') + 1);
    }

    @Override
    public DatabaseReference getRef() {
        return this;
    }

    public Task<Void> setValue(Object value) {
        db.write(path, Values.toData(value));
        return Tasks.forResult(null);
    }

    public Task<Void> removeValue() {
        return setValue(null);
    }

    /** Runs the handler on the current data and writes its result, both in one step of the shared tree. */
    public void runTransaction(Transaction.Handler handler) {
        Transaction.Result result;
        Object now;
        synchronized (db) {
            Object[] data = {db.read(path)};
            result = handler.doTransaction(new MutableData(data, ""));
            if (result.success) db.write(path, data[0]);
            now = db.read(path);
        }
        DataSnapshot snapshot = new DataSnapshot(this, now);
        db.post(() -> handler.onComplete(null, result.success, snapshot));
    }

    @Override
    public String toString() {
        return "https://stand-in.firebaseio.local/" + path;
    }
}
