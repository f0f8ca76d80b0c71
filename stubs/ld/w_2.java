// Stand-in for Firestore's SyncEngine (R8-renamed).
package ld;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class w_2 {
    public kd.d_2 currentUser = new kd.d_2(null);
    public final Map<Integer, List<TaskCompletionSource<Void>>> pendingWritesCallbacks = new HashMap<>();
    public final nd.g_2 localStore = new nd.g_2();
    public final com.google.android.gms.internal.ads.ea remoteStore = new com.google.android.gms.internal.ads.ea();

    /**
     * Empty here; Firestore's SyncEngine emits snapshots to listeners.
     */
    public void emitNewSnapsAndNotifyLocalStore(Object changes, Object remoteEvent) {
    }
}
