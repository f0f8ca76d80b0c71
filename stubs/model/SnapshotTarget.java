// Stand-in for Firebase Firestore's FieldMask as SetOptions holds it: the set of field paths a merge
// writes (called members only).
package model;

import java.util.Set;

public final class SnapshotTarget {
    public final Set value;

    public SnapshotTarget(Set value) {
        this.value = value;
    }
}
