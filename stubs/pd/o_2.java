// Stand-in for Firebase Firestore's SetMutation (obfuscated name): replaces the whole document.
package pd;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class o_2 extends h_2 {
    public final od.m_2 data;

    public o_2(od.h_2 key, od.m_2 data, m_2 precondition, List transforms) {
        super(key, precondition, transforms);
        this.data = data;
    }

    @Override
    protected Map<String, Object> write(Map<String, Object> doc) {
        return new LinkedHashMap<>(data.fields);
    }
}
