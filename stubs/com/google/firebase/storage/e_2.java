// Stand-in for Firebase Storage's StorageTaskScheduler executors (obfuscated name): command pool (a)
// and upload queue (b), each one background thread.
package com.google.firebase.storage;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class e_2 {
    public static final Executor a = Executors.newSingleThreadExecutor();
    public static final Executor b = Executors.newSingleThreadExecutor();
}
