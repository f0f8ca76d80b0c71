// Stand-in for Firestore's local.DocumentReference (renamed): a key and a target id, with its two orders.
package app.local;

import model.DocumentKey;

import java.util.Comparator;

public class KeyReference {
    public static final Comparator<KeyReference> BY_KEY = (a, b) -> {
        int c = a.key.compareTo(b.key);
        return c != 0 ? c : Integer.compare(a.targetId, b.targetId);
    };
    public static final Comparator<KeyReference> BY_TARGET = (a, b) -> {
        int c = Integer.compare(a.targetId, b.targetId);
        return c != 0 ? c : a.key.compareTo(b.key);
    };
    public final DocumentKey key;
    public final int targetId;

    public KeyReference(DocumentKey key, int targetId) {
        this.key = key;
        this.targetId = targetId;
    }
}
