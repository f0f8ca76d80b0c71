// Stand-in for Firestore's LocalStore (R8-renamed), the parts a credential change and view changes
// touch.
package nd;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class g_2 {
    public final Persistence persistence = new Persistence();
    public MutationQueue mutationQueue = new MutationQueue();
    public final LocalDocuments localDocuments = new LocalDocuments();
    public final ReferenceSet localViewReferences = new ReferenceSet();
    public final TargetCache targetCache = new TargetCache();
    public final Map targetDataByTarget = new HashMap();
    final Set<Integer> started = new HashSet<>();

    /** The queue of the new user. */
    public void handleUserChange(kd.d_2 user) {
        // Ignores the user and gives an empty queue; Firestore loads that user's own queue.
        mutationQueue = new MutationQueue();
    }

    /** Only when the snapshot data changed. */
    public static boolean shouldPersistTargetData(f0_2 oldData, f0_2 newData, Object change) {
        // Compares field e only and ignores change; Firestore also persists after time elapses or
        // on document changes.
        return !Objects.equals(oldData.e, newData.e);
    }

    public static class Persistence {
        public final ReferenceDelegate delegate = new ReferenceDelegate();

        public void runTransaction(Runnable action, String name) {
            action.run();
        }

        public ReferenceDelegate getReferenceDelegate() {
            return delegate;
        }
    }

    public static class ReferenceDelegate {
        public final List<od.h_2> orphaned = new ArrayList<>();

        public void removeReference(od.h_2 key) {
            orphaned.add(key);
        }
    }

    public static class MutationQueue {
        public final List batches = new ArrayList();

        public List getAllMutationBatches() {
            return new ArrayList(batches);
        }

        public void setLastStreamToken(com.google.protobuf.ByteString token) {
        }
    }

    public static class LocalDocuments {
        public Object getDocuments(oc.g_2 keys) {
            return keys;
        }
    }

    public static class ReferenceSet {
        public Object referencesByKey = new oc.g_2();
        public Object referencesByTarget = new oc.g_2();
    }

    public static class TargetCache {
        public final List<f0_2> updated = new ArrayList<>();

        public void updateTargetData(f0_2 targetData) {
            updated.add(targetData);
        }
    }
}
