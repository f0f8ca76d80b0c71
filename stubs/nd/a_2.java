// Stand-in for Firestore's DocumentReference in the reference set (R8-renamed): a key and a target id.
package nd;

import java.util.Objects;

public class a_2 {
    public final od.h_2 key;
    public final int targetId;

    public a_2(od.h_2 key, int targetId) {
        this.key = key;
        this.targetId = targetId;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof a_2 && ((a_2) o).targetId == targetId && Objects.equals(((a_2) o).key, key);
    }

    @Override
    public int hashCode() {
        return Objects.hash(key, targetId);
    }
}
