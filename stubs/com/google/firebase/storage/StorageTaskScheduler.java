// Stand-in for Firebase Storage's StorageTaskScheduler executors: the command pool and the upload
// queue, each one background thread.
package com.google.firebase.storage;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class StorageTaskScheduler {
    public static final Executor COMMAND_POOL = Executors.newSingleThreadExecutor();
    public static final Executor UPLOAD_QUEUE = Executors.newSingleThreadExecutor();
}
