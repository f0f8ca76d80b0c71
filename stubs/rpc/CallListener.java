// Stand-in for gRPC's ClientCall.Listener (SDK internal of the unserved gRPC transport); plain bodies.
package rpc;

public class CallListener {
    public void onHeaders(TransportContext context, Metadata headers) {
    }

    public void onClose(Status status, Metadata trailers) {
    }
}
