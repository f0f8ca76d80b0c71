// Stand-in for io.grpc.ManagedChannelBuilder (unserved gRPC).
package channels;

public class ChannelBuilder {
    public ChannelBuilder(String target) {
    }
}
