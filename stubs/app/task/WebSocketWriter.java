// Stand-in for Firebase Realtime Database's tubesock WebSocketWriter (SDK internal).
package app.task;

public class WebSocketWriter {
    public final java.util.concurrent.BlockingQueue<java.nio.ByteBuffer> queue = new java.util.concurrent.LinkedBlockingQueue<>();
    public final WebSocketClient client;
    public final Thread thread;
    public volatile boolean stopped;
    public java.nio.channels.WritableByteChannel channel;

    public WebSocketWriter(WebSocketClient client) {
        this.client = client;
        // Unnamed Thread here; tubesock's comes from a thread factory.
        this.thread = new Thread(new MultiTask(this, 1));
    }
}
