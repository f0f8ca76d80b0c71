// Stand-in for Firestore's SyncEngine (R8-renamed): o current user, m pending-writes waiters,
// c local store, d remote store; e emits new snapshots.
package ld;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class w_2 {
    public kd.d_2 o = new kd.d_2(null);
    public final Map<Integer, List<TaskCompletionSource<Void>>> m = new HashMap<>();
    public final nd.g_2 c = new nd.g_2();
    public final com.google.android.gms.internal.ads.ea d = new com.google.android.gms.internal.ads.ea();

    /** emitNewSnapsAndNotifyLocalStore(changes, remoteEvent) */
    public void e(Object changes, Object remoteEvent) {
    }
}
