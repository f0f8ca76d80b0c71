// Stand-in for a gRPC call holding a deferred listener (unserved gRPC internal).
package app.tasks2;

public class ListenerStream {
    public rpc.CallListener listener;
}
