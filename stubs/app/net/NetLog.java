// Stand-in for VolleyLog (renamed; one class for NetLog and RequestLog).
package app.net;

import android.util.Log;

public final class NetLog {
    public static boolean DEBUG = Log.isLoggable("Volley", Log.VERBOSE);

    public static void debug(String format, Object... args) {
        Log.d("Volley", String.format(format, args));
    }

    public static void verbose(String format, Object... args) {
        Log.v("Volley", String.format(format, args));
    }

    public static void error(String format, Object... args) {
        Log.e("Volley", String.format(format, args));
    }
}
