// Stand-in for Firebase Realtime Database's snapshot.NamedNode (renamed): a child name and its node.
package app.snapshot;

import snapshot.ChildKey;
import snapshot.Node;

public class NamedChild implements Comparable<NamedChild> {
    public final ChildKey name;

    public NamedChild(ChildKey name, Node node) {
        this.name = name;
    }

    @Override
    public int compareTo(NamedChild other) {
        return name.compareTo(other.name);
    }
}
