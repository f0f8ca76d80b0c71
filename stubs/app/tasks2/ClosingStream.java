// Stand-in for a gRPC call holding a listener to close (unserved gRPC internal).
package app.tasks2;

public class ClosingStream {
    public rpc.CallListener listener;
}
