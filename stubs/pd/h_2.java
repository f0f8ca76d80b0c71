// Stand-in for Firebase Firestore's Mutation (obfuscated name): applies itself to a stored document.
package pd;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class h_2 {
    public final od.h_2 key;
    public final m_2 precondition;
    public final List transforms;

    protected h_2(od.h_2 key, m_2 precondition, List transforms) {
        this.key = key;
        this.precondition = precondition;
        this.transforms = transforms;
    }

    /** The key under its R8 name a (WorkRunnable kind 16). */
    public od.h_2 getA() {
        return key;
    }

    /** The document after this write; {@code current} is null when it does not exist. */
    public Map<String, Object> apply(Map<String, Object> current) {
        if (precondition.b != null && precondition.b != (current != null)) {
            throw new IllegalStateException("NOT_FOUND: precondition failed for " + key.path);
        }
        Map<String, Object> doc = write(current == null ? new LinkedHashMap<>() : new LinkedHashMap<>(current));
        for (Object transform : transforms) {
            ((g_2) transform).apply(doc);
        }
        return doc;
    }

    protected abstract Map<String, Object> write(Map<String, Object> doc);
}
