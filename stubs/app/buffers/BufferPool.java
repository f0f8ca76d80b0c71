// Stand-in for Volley's toolbox.ByteArrayPool (renamed): hands out byte arrays and takes them back.
package app.buffers;

import java.util.ArrayList;
import java.util.List;

public class BufferPool {
    private final List<byte[]> buffers = new ArrayList<>();
    private final int sizeLimit;

    public BufferPool(int sizeLimit) {
        this.sizeLimit = sizeLimit;
    }

    public synchronized byte[] acquire(int size) {
        for (int i = 0; i < buffers.size(); i++) {
            if (buffers.get(i).length >= size) {
                return buffers.remove(i);
            }
        }
        return new byte[size];
    }

    public synchronized void release(byte[] buffer) {
        if (buffer != null && buffer.length <= sizeLimit) {
            buffers.add(buffer);
        }
    }
}
