// Stand-in for Firebase Firestore's model FieldPath (obfuscated name).
package od;

import java.util.Collections;
import java.util.List;

/**
 * The inherited d() never backtick-quotes odd segments, unlike Firestore's FieldPath.
 */
public final class k_2 extends e_2 {
    /** EMPTY_PATH */
    public static final k_2 e = new k_2(Collections.<String>emptyList());

    public k_2(List<String> segments) {
        super(segments);
    }

    @Override
    protected e_2 make(List<String> segments) {
        return new k_2(segments);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof k_2 && ((k_2) o).c.equals(c);
    }

    @Override
    public int hashCode() {
        return c.hashCode();
    }
}
