// Stand-in for grpc-okhttp's HTTP/2 frame reader (unserved gRPC internal).
package framing;

public class FrameReader {
    public FrameReader(okio.BufferedSource source) {
    }
}
