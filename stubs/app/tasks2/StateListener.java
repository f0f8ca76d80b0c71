// Stand-in for gRPC's ConnectivityStateManager.Listener (unserved gRPC internal).
package app.tasks2;

public class StateListener {
    public final Runnable callback;
    public final java.util.concurrent.Executor executor;

    public StateListener(Runnable callback, java.util.concurrent.Executor executor) {
        this.callback = callback;
        this.executor = executor;
    }
}
