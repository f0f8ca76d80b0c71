// Stand-in for gRPC's GrpcUtil.authorityToUri (unserved gRPC internal).
package app.tasks2;

public class UriUtil {
    public static java.net.URI toUri(String authority) {
        // Unlike gRPC's authorityToUri, which first throws NullPointerException on a null
        // authority, this stub has no null check.
        try {
            return new java.net.URI(null, authority, null, null, null);
        } catch (java.net.URISyntaxException e) {
            throw new IllegalArgumentException("Invalid authority: " + authority, e);
        }
    }
}
