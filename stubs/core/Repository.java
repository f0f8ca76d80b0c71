// Stand-in for Firebase Realtime Database's core.Repo (SDK internal; the app's database calls go to the com.google.firebase.database stand-in); plain bodies.
package core;

public class Repository {
    public com.facebook.internal.m_2 repoLogger = new com.facebook.internal.m_2();
    public com.facebook.internal.m_2 dataLogger = new com.facebook.internal.m_2();
    public com.facebook.internal.m_2 transactionLogger = new com.facebook.internal.m_2();
    public com.facebook.internal.m_2 transactionTree = new com.facebook.internal.m_2();
    public Object context;
    public SyncTree syncTree = new SyncTree();
    public long nextWriteId;
    public PersistentConnection connection = new PersistentConnection();

    public void postEvents(java.util.List events) {
    }

    public Repo abortTransactions(Repo path) {
        return path;
    }

    public void abortNode(com.facebook.internal.m_2 node, int reason) {
    }

    public void sendTransactions(Repo path) {
    }
}
