// Stand-in for io.grpc.ConnectivityState (unserved gRPC).
package rpc;

public enum ConnectivityState {
    CONNECTING, READY, TRANSIENT_FAILURE, IDLE, SHUTDOWN
}
