// Stand-in for Firebase Storage's ExponentialBackoffSender (obfuscated name): in process, nothing is
// retried, so it only keeps its settings.
package ye;

import android.content.Context;

public final class e_2 {
    /** The shared defaults (the sleeper and clock). */
    public static final Object e = new Object();

    public e_2(Context context, vb.b_2 auth, long retryMillis) {
    }
}
