// Stand-in for Firebase Storage's UploadTask.TaskSnapshot.
package com.google.firebase.storage;

public class UploadTaskSnapshot {
    public UploadTaskSnapshot(UploadTask task, long bytesTransferred) {
    }
}
