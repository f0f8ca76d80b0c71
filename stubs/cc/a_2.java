// Stand-in for Firebase Firestore's FirestoreClient (obfuscated name): keeps every document in process
// and applies writes through its queue.
package cc;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class a_2 {
    /** The sync engine (set once the client has started; WorkRunnable kind 16). */
    public Object f;
    /** The async queue. */
    public final Object d = new sd.f_2(new sd.d_2(), null, null, 0);
    private final Map<od.h_2, Map<String, Object>> documents = new HashMap<>();

    /** write(mutations) */
    public Task<Void> e(List mutations) {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        ((sd.f_2) d).p(new n_2(this, mutations, source, 8));
        return source.getTask();
    }

    /** Applies the writes in order, all or none. */
    synchronized void apply(List mutations) {
        Map<od.h_2, Map<String, Object>> changed = new HashMap<>();
        for (Object m : mutations) {
            pd.h_2 mutation = (pd.h_2) m;
            Map<String, Object> current = changed.containsKey(mutation.key) ? changed.get(mutation.key) : documents.get(mutation.key);
            changed.put(mutation.key, mutation.apply(current));
        }
        documents.putAll(changed);
    }

    /** getDocumentFromLocalCache / get: the document now stored under the key. */
    public synchronized Task<jd.g_2> a(od.h_2 key) {
        Map<String, Object> doc = documents.get(key);
        return Tasks.forResult(new jd.g_2(key, doc == null ? null : new LinkedHashMap<>(doc)));
    }
}
