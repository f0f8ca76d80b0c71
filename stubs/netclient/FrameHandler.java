// Stand-in for grpc-okhttp's ClientFrameHandler, the transport's reader task (unserved gRPC internal); plain body.
package netclient;

public class FrameHandler implements Runnable {
    public FrameHandler(ClientTransport transport, framing.FrameReader reader) {
    }

    @Override
    public void run() {
    }
}
