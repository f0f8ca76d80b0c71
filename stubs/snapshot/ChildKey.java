// Stand-in for Firebase Realtime Database's snapshot.ChildKey (SDK internal).
package snapshot;

public class ChildKey implements Comparable<ChildKey> {
    public final String key;

    public ChildKey(String key) {
        this.key = key;
    }

    @Override
    public int compareTo(ChildKey other) {
        return key.compareTo(other.key);
    }
}
