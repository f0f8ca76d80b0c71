// Stand-in for grpc-okhttp's AsyncSink (unserved gRPC internal).
package netclient;

public class SinkHolder {
    public final okio.Buffer buffer = new okio.Buffer();
    public ClientTransport handler;
    public okio.Sink sink;
    public java.net.Socket socket;

    /**
     * No already-connected check, unlike grpc-okhttp.
     */
    public void connect(okio.Sink sink, java.net.Socket socket) {
        this.sink = sink;
        this.socket = socket;
    }
}
