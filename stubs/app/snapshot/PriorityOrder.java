// Stand-in for Firebase Realtime Database's snapshot.KeyIndex (renamed): the index by child name.
package app.snapshot;

public class PriorityOrder extends NodeIndex {
    public static final PriorityOrder INSTANCE = new PriorityOrder();
}
