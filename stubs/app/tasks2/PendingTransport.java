// Stand-in for gRPC's DelayedClientTransport (unserved gRPC internal).
package app.tasks2;

public class PendingTransport {
    public void updatePicker(rpc.TransportContext picker) {
    }
}
