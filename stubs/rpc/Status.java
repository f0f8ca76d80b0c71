// Stand-in for io.grpc.Status (unserved gRPC).
package rpc;

/**
 * This Status carries no status code, unlike gRPC's.
 */
public class Status {
    public static final Status connectionError = new Status(null);
    public final String description;

    public Status(String description) {
        this.description = description;
    }

    public Status withDescription(String description) {
        return new Status(description);
    }
}
