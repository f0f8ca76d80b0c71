// Stand-in for the Facebook SDK's FacebookSdk (R8-renamed).
package com.facebook;

import android.content.Context;
import android.os.AsyncTask;

import java.util.HashSet;
import java.util.concurrent.Executor;

/**
 * Plain static fields; getExecutor gives AsyncTask's thread pool.
 */
public final class n_2 {
    public static HashSet loggingBehaviors = new HashSet();
    public static Context applicationContext;
    public static String applicationId;

    public static void f() {
    }

    public static Executor getExecutor() {
        return AsyncTask.THREAD_POOL_EXECUTOR;
    }
}
