// Stand-in for Firebase Storage's UploadTask.TaskSnapshot (obfuscated name).
package com.google.firebase.storage;

public class r_2 {
    public r_2(s_2 task, long bytesTransferred) {
    }
}
