// Stand-in for gRPC's GrpcAttributes (unserved gRPC internal).
package app.tasks2;

public class TransportKeys {
    public static final Object securityLevelKey = "security-level";
}
