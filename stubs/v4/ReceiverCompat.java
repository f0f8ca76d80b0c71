// Stand-in for Play Billing's R8-inlined receiver registration (ContextCompat.registerReceiver on API 33+).
package v4;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

public final class ReceiverCompat {
    private ReceiverCompat() {
    }

    public static void registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        // 2 is Context.RECEIVER_EXPORTED.
        context.registerReceiver(receiver, filter, 2);
    }
}
