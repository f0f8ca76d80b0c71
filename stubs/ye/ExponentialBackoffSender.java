// Stand-in for Firebase Storage's ExponentialBackoffSender: in process, nothing is retried, so it
// only keeps its settings.
package ye;

import android.content.Context;

public final class ExponentialBackoffSender {
    public ExponentialBackoffSender(Context context, vb.InternalAuthProvider auth, long retryMillis) {
    }
}
