// Stand-in for Firebase Firestore's FieldTransform (obfuscated name); only increments are called.
package pd;

import java.util.Map;

public final class g_2 {
    /** The field the transform applies to. */
    public final od.k_2 a;
    public final jd.l_2 increment;

    public g_2(od.k_2 field, jd.l_2 increment) {
        this.a = field;
        this.increment = increment;
    }

    void apply(Map<String, Object> doc) {
        Object current = doc.get(a.d());
        Number by = increment.a;
        if (!(current instanceof Number)) {
            current = 0L;
        }
        Number now = (Number) current;
        boolean integral = !(now instanceof Double || now instanceof Float || by instanceof Double || by instanceof Float);
        doc.put(a.d(), integral ? (Object) (now.longValue() + by.longValue()) : (Object) (now.doubleValue() + by.doubleValue()));
    }
}
