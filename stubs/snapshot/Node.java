// Stand-in for Firebase Realtime Database's snapshot.Node (SDK internal).
package snapshot;

public interface Node {
    Object getValue(boolean useExportFormat);

    /** getPredecessorChildKey: the child before the given one in the node's own order. */
    default ChildKey predecessorOf(ChildKey child) {
        return null;
    }
}
