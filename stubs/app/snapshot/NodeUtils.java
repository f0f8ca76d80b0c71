// Stand-in for Firebase Realtime Database's snapshot.IndexedNode (renamed): a node, its index and the
// set of its children in index order (FALLBACK_SET: the node's own order).
package app.snapshot;

import app.collection.SortedKeySet;

import java.util.Collections;

import snapshot.Node;

public class NodeUtils {
    public static final SortedKeySet FALLBACK_SET = new SortedKeySet(Collections.emptyList(), null);
    public final Node node;
    public final NodeIndex index;
    public SortedKeySet indexedSet;

    public NodeUtils(Node node, NodeIndex index) {
        this.node = node;
        this.index = index;
    }

    public void ensureIndexed() {
        if (indexedSet == null) {
            indexedSet = FALLBACK_SET;
        }
    }
}
