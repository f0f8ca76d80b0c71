// Stand-in for io.grpc.ManagedChannelProvider (unserved gRPC).
package channels;

public abstract class ChannelProvider {
    public abstract ChannelBuilder builderForTarget(String target);

    public abstract int priority();

    public abstract boolean isAvailable();
}
