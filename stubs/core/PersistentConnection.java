// Stand-in for Firebase Realtime Database's PersistentConnection (SDK internal); plain body.
package core;

public class PersistentConnection {
    public void put(String action, java.util.List<String> path, Object data, String hash, com.facebook.internal.w_2 onComplete) {
    }
}
