// Stand-in for grpc-okhttp's OkHttpChannelBuilder (unserved gRPC).
package app.tasks3;

public class TransportChannelBuilder extends channels.ChannelBuilder {
    public TransportChannelBuilder(String target) {
        super(target);
    }

    public static channels.ChannelBuilder forTarget(String target) {
        return new TransportChannelBuilder(target);
    }
}
