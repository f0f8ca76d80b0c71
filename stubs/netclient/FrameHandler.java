// Stand-in for grpc-okhttp's ClientFrameHandler, the transport's reader task (unserved gRPC internal); plain body.
package netclient;

public class FrameHandler implements Runnable {
    public final ClientTransport transport;
    public final framing.FrameReader reader;

    public FrameHandler(ClientTransport transport, framing.FrameReader reader) {
        this.transport = transport;
        this.reader = reader;
    }

    @Override
    public void run() {
    }
}
