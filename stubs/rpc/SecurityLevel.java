// Stand-in for io.grpc.SecurityLevel (unserved gRPC).
package rpc;

public enum SecurityLevel {
    NONE, INTEGRITY, PRIVACY_AND_INTEGRITY
}
