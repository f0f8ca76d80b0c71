// Stand-in for Firebase Firestore's UserDataReader (obfuscated name): turns the app's plain values into
// parsed fields; increments go to the accumulator's transforms, as in the real reader.
package se;

import java.util.Collections;
import java.util.Map;

public final class c_2 {

    /** parseData: one value at the context's path; null when it became a transform or a delete. */
    public df.i1_2 v(Object value, s_2 context) {
        if (value instanceof jd.l_2) {
            context.accumulator.f.add(new pd.g_2((od.k_2) context.path, (jd.l_2) value));
            return null;
        }
        if (value instanceof jd.k_2) {
            return null;
        }
        return new df.i1_2(value);
    }

    /** parseSetData: every entry of a map, each field added to the accumulator's mask. */
    public od.m_2 e(Map data, s_2 context) {
        od.m_2 object = new od.m_2();
        for (Object entry : data.entrySet()) {
            Map.Entry e = (Map.Entry) entry;
            od.k_2 path = (od.k_2) context.path.b(new od.k_2(Collections.singletonList(String.valueOf(e.getKey()))));
            df.i1_2 parsed = v(e.getValue(), new s_2(context.kind, context.accumulator, path, false));
            if (parsed != null) {
                context.accumulator.e.add(path);
                object.g(parsed, path);
            }
        }
        return object;
    }
}
