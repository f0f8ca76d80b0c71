// Stand-in for Firebase Storage's DeleteStorageTask (kind 0) and GetDownloadUrlTask (kind 1), merged
// by R8: they work on the in-process bucket and complete the task source result.
package com.google.firebase.storage;

import android.net.Uri;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class StorageCommand implements Runnable {
    public final int kind;
    public StorageReference reference;
    public TaskCompletionSource result;
    public ye.ExponentialBackoffSender sender;

    public StorageCommand(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        String path = reference.getPath();
        if (kind == 0) {
            if (reference.storage.remove(path)) {
                result.setResult(null);
            } else {
                result.setException(new IllegalStateException("Object does not exist at location: " + path));
            }
        } else if (reference.storage.read(path) != null) {
            result.setResult(Uri.parse("https://firebasestorage.googleapis.com/v0/b/" + reference.storage.d + "/o/"
                    + Uri.encode(path) + "?alt=media"));
        } else {
            result.setException(new IllegalStateException("Object does not exist at location: " + path));
        }
    }
}
