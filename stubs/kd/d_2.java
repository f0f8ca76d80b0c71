// Stand-in for Firestore's auth User (R8-renamed): a = the uid (null when unauthenticated).
package kd;

import java.util.Objects;

public class d_2 {
    public final String a;

    public d_2(String uid) {
        this.a = uid;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof d_2 && Objects.equals(a, ((d_2) o).a);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(a);
    }
}
