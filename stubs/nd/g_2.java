// Stand-in for Firestore's LocalStore (R8-renamed), the parts a credential change and view changes
// touch: a persistence, c mutation queue, f documents, h reference set, i target cache, j targets.
package nd;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class g_2 {
    public final Persistence a = new Persistence();
    public MutationQueue c = new MutationQueue();
    public final LocalDocuments f = new LocalDocuments();
    public final ReferenceSet h = new ReferenceSet();
    public final TargetCache i = new TargetCache();
    public final Map j = new HashMap();
    final Set<Integer> started = new HashSet<>();

    /** handleUserChange: the queue of the new user. */
    public void c(kd.d_2 user) {
        c = new MutationQueue();
    }

    /** shouldPersistTargetData: only when the snapshot data changed. */
    public static boolean d(f0_2 oldData, f0_2 newData, Object change) {
        return !Objects.equals(oldData.e, newData.e);
    }

    public static class Persistence {
        public final ReferenceDelegate delegate = new ReferenceDelegate();

        /** runTransaction(action, name) */
        public void m(Runnable action, String name) {
            action.run();
        }

        public ReferenceDelegate g() {
            return delegate;
        }
    }

    public static class ReferenceDelegate {
        public final List<od.h_2> orphaned = new ArrayList<>();

        public void l(od.h_2 key) {
            orphaned.add(key);
        }
    }

    public static class MutationQueue {
        public final List batches = new ArrayList();

        public List d() {
            return new ArrayList(batches);
        }

        public void l(com.google.protobuf.ByteString token) {
        }
    }

    public static class LocalDocuments {
        /** getDocuments(keys) */
        public Object b(oc.g_2 keys) {
            return keys;
        }
    }

    public static class ReferenceSet {
        public Object d = new oc.g_2();
        public Object e = new oc.g_2();
    }

    public static class TargetCache {
        public final List<f0_2> updated = new ArrayList<>();

        public void k(f0_2 targetData) {
            updated.add(targetData);
        }
    }
}
