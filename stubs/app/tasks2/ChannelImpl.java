// Stand-in for gRPC's ManagedChannelImpl (unserved gRPC internal).
package app.tasks2;

public class ChannelImpl {
    public StateTracker stateTracker = new StateTracker();
    public java.util.concurrent.Executor executor;
    public Object helper;
    public rpc.TransportContext picker;
    public PendingTransport pendingTransport = new PendingTransport();
    public rpc.TransportContext channelLogger = new rpc.TransportContext();
}
