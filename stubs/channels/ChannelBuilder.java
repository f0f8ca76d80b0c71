// Stand-in for io.grpc.ManagedChannelBuilder (unserved gRPC).
package channels;

public class ChannelBuilder {
    public final String target;

    public ChannelBuilder(String target) {
        this.target = target;
    }
}
