// Stand-in for io.grpc.Attributes (unserved gRPC).
package rpc;

public class Attributes {
    public final java.util.HashMap<Object, Object> values = new java.util.HashMap<>();
}
