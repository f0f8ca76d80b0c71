// Stand-in for grpc-okhttp's OkHttpWritableBuffer (R8-renamed): a buffer with a capacity.
package app.tasks3;

import app.buffers.UnboundedQueue;

public class BufferedChannel {
    public BufferedChannel(int capacity, UnboundedQueue buffer) {
    }
}
