// Stand-in for Firebase Storage's UploadTask.TaskSnapshot (obfuscated name).
package com.google.firebase.storage;

public class r_2 {
    public final s_2 task;
    public final long bytesTransferred;

    public r_2(s_2 task, long bytesTransferred) {
        this.task = task;
        this.bytesTransferred = bytesTransferred;
    }
}
