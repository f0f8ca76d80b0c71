// Stand-in for Firebase Realtime Database's PersistenceManager (SDK internal).
package core;

public class PersistenceStorage {
    public Object runInTransaction(java.util.concurrent.Callable<?> work) {
        try {
            return work.call();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
