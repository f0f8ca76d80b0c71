// Stand-in for Firebase Realtime Database's SyncTree (SDK internal); plain bodies.
package core;

public class SyncTree {
    public PersistenceStorage storage = new PersistenceStorage();

    public snapshot.Node computeNode(Repo path, java.util.ArrayList<Long> writeIdsToExclude) {
        return null;
    }
}
