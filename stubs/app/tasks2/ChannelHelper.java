// Stand-in for gRPC's ManagedChannelImpl.LbHelperImpl (unserved gRPC internal).
package app.tasks2;

public class ChannelHelper {
    public ChannelImpl channel;
}
