// Stand-in for Firebase Realtime Database's core.view.Change (renamed).
package app.query;

import app.snapshot.NodeUtils;

import snapshot.ChildKey;

public class Change {
    public final int eventType;
    public final NodeUtils indexedNode;
    public final ChildKey childKey;
    public final NodeUtils oldIndexedNode;

    /**
     * prevName is ignored and not kept, unlike the library's Change.
     */
    public Change(int eventType, NodeUtils indexedNode, ChildKey childKey, ChildKey prevName, NodeUtils oldIndexedNode) {
        this.eventType = eventType;
        this.indexedNode = indexedNode;
        this.childKey = childKey;
        this.oldIndexedNode = oldIndexedNode;
    }
}
