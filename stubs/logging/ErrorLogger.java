// Stand-in for the Appodeal SDK's internal logger (one class for its logError/log callers).
package logging;

import android.util.Log;

public final class ErrorLogger {
    public static void logError(Throwable throwable) {
        Log.w("Appodeal", throwable);
    }

    public static void log(String tag, String event, String message) {
        Log.d(tag, event + ": " + message);
    }
}
