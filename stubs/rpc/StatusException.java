// Stand-in for io.grpc.StatusException (unserved gRPC).
package rpc;

public class StatusException extends Exception {
    public final Status status;

    public StatusException(Status status) {
        super(status.description);
        this.status = status;
    }
}
