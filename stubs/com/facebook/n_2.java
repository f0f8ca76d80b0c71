// Stand-in for the Facebook SDK's FacebookSdk (R8-renamed): a = loggingBehaviors, i = applicationContext,
// c = applicationId, a() = getExecutor.
package com.facebook;

import android.content.Context;
import android.os.AsyncTask;

import java.util.HashSet;
import java.util.concurrent.Executor;

public final class n_2 {
    public static HashSet a = new HashSet();
    public static Context i;
    public static String c;

    public static void f() {
    }

    public static Executor a() {
        return AsyncTask.THREAD_POOL_EXECUTOR;
    }
}
