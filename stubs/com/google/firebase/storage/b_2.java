// Stand-in for Firebase Storage's DeleteStorageTask (kind 0) and GetDownloadUrlTask (kind 1), merged
// by R8 under this name: they work on the in-process bucket and complete the task source e.
package com.google.firebase.storage;

import android.net.Uri;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class b_2 implements Runnable {
    public final int kind;
    public StorageReference d;
    public TaskCompletionSource e;
    public ye.e_2 f;

    public b_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        String path = d.getPath();
        if (kind == 0) {
            if (d.d.remove(path)) {
                e.setResult(null);
            } else {
                e.setException(new IllegalStateException("Object does not exist at location: " + path));
            }
        } else if (d.d.read(path) != null) {
            e.setResult(Uri.parse("https://firebasestorage.googleapis.com/v0/b/" + d.d.d + "/o/"
                    + Uri.encode(path) + "?alt=media"));
        } else {
            e.setException(new IllegalStateException("Object does not exist at location: " + path));
        }
    }
}
