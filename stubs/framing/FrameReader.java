// Stand-in for grpc-okhttp's HTTP/2 frame reader (unserved gRPC internal).
package framing;

public class FrameReader {
    public final okio.BufferedSource source;

    public FrameReader(okio.BufferedSource source) {
        this.source = source;
    }
}
