// Stand-in for tubesock's WebSocket inside Firebase Realtime Database (renamed): its event handler and
// text-frame sending.
package app.task;

import app.core.TaggedHandler;

import java.nio.charset.Charset;

public class WebSocketClient {
    public static final Charset charset = Charset.forName("UTF-8");
    public TaggedHandler handler;
    // MultiTask kinds 0 and 1 (reader and writer threads): the socket, its state (3 connected,
    // 5 disconnected), the handshake request, the writer and the receiver.
    public java.net.Socket socket;
    public int state;
    public app.shared.SharedState handshake;
    public WebSocketWriter writer = new WebSocketWriter(this);
    public Receiver receiver = new Receiver();
    public java.net.URI uri;

    public synchronized void sendFrame(byte[] data, byte opcode) {
        writer.queue.add(java.nio.ByteBuffer.wrap(data));
    }

    public java.net.Socket createSocket() throws java.io.IOException {
        return new java.net.Socket(uri.getHost(), uri.getPort() == -1 ? 80 : uri.getPort());
    }

    public synchronized void closeSocket() {
        try {
            if (socket != null) {
                socket.close();
            }
        } catch (java.io.IOException ignored) {
        }
        state = 5;
    }

    public void onConnectionLost() {
        state = 5;
    }

    public static class Receiver {
        public java.io.DataInputStream input;

        public void startReceiving() {
        }
    }
}
