// Stand-in for the Appodeal SDK's logger.
package com.appodeal.ads.utils;

/**
 * Sends each call to Android logcat, joining the event and message as "event: message".
 */
public class Log {
    public static void debug(String tag, String event, String message) {
        android.util.Log.d(tag, event + ": " + message);
    }

    public static void log(String tag, String event, String message) {
        android.util.Log.i(tag, event + ": " + message);
    }

    public static void log(Throwable throwable) {
        android.util.Log.w("Appodeal", throwable);
    }
}
