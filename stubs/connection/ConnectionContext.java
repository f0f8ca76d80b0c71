// Stand-in for Firebase Realtime Database's Repo (renamed): aborts the transactions at a node.
package connection;

public class ConnectionContext {
    public void handle(com.facebook.internal.m_2 node, int reason) {
    }
}
