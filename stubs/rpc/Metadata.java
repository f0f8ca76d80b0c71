// Stand-in for io.grpc.Metadata (unserved gRPC).
package rpc;

public class Metadata {
}
