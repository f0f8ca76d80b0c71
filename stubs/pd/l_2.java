// Stand-in for Firebase Firestore's PatchMutation (obfuscated name): writes the masked fields only.
package pd;

import java.util.List;
import java.util.Map;

public final class l_2 extends h_2 {
    public final od.m_2 data;
    public final f_2 mask;

    public l_2(od.h_2 key, od.m_2 data, f_2 mask, m_2 precondition, List transforms) {
        super(key, precondition, transforms);
        this.data = data;
        this.mask = mask;
    }

    @Override
    protected Map<String, Object> write(Map<String, Object> doc) {
        // Each masked path becomes one top-level key here, where Firestore nests paths with
        // several segments.
        for (Object path : mask.a) {
            String field = ((od.k_2) path).d();
            if (data.fields.containsKey(field)) {
                doc.put(field, data.fields.get(field));
            } else {
                doc.remove(field);
            }
        }
        return doc;
    }
}
