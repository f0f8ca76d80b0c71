// Stand-in for Firebase Firestore's FieldMask (obfuscated name): the set of field paths a write touches.
package pd;

import java.util.Set;

public final class f_2 {
    public final Set a;

    public f_2(Set mask) {
        this.a = mask;
    }
}
