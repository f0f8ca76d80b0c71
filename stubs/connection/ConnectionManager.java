// Stand-in for Firebase Realtime Database's connection.WebsocketConnection (renamed): its executor.
package connection;

import java.util.concurrent.Executor;

public class ConnectionManager {
    public Executor executor;

    public ConnectionManager(Executor executor) {
        this.executor = executor;
    }
}
