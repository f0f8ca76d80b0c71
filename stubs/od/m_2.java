// Stand-in for Firebase Firestore's ObjectValue (obfuscated name): parsed fields by dotted path.
package od;

import java.util.LinkedHashMap;
import java.util.Map;

public final class m_2 {
    public final Map<String, Object> fields = new LinkedHashMap<>();

    /** set(path, value) */
    public void g(df.i1_2 value, k_2 path) {
        fields.put(path.d(), value.value);
    }
}
