// Stand-in for gRPC's ConnectivityStateManager (unserved gRPC internal).
package app.tasks2;

public class StateTracker {
    public Object state = rpc.ConnectivityState.IDLE;
    public Object listeners = new java.util.ArrayList<StateListener>();

    public void gotoState(rpc.ConnectivityState newState) {
        // Leaves SHUTDOWN like any state; gRPC ignores changes once shut down.
        if (state != newState) {
            state = newState;
            java.util.ArrayList<StateListener> waiting = new java.util.ArrayList<>((java.util.ArrayList<StateListener>) listeners);
            ((java.util.ArrayList<StateListener>) listeners).clear();
            for (StateListener listener : waiting) {
                listener.executor.execute(listener.callback);
            }
        }
    }
}
