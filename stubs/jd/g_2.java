// Stand-in for Firebase Firestore's DocumentSnapshot (obfuscated name).
package jd;

import java.util.Map;

public class g_2 {
    /** The document's fields, or null when the document does not exist. */
    public final Map<String, Object> c;

    public g_2(od.h_2 key, Map<String, Object> data) {
        this.c = data;
    }

    /** get(field, type): the field's value, or null when absent. */
    public <T> T a(Class<T> type, String field) {
        if (c == null || c.get(field) == null) {
            return null;
        }
        return type.cast(c.get(field));
    }
}
