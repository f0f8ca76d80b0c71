// Stand-in for Google Play Billing's internal logger (R8-renamed): writes to logcat.
package logging;

import android.util.Log;

public class BillingLogger {
    public void logUpdate(Object entry) {
        Log.d("BillingClient", "update " + entry);
    }

    public void logError(Object entry) {
        Log.w("BillingClient", "error " + entry);
    }
}
