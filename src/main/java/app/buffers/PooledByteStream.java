package app.buffers;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Arrays;

import com.android.volley.toolbox.ByteArrayPool;

import encoding.CharsetHolder;

/**
 * Byte stream whose behaviour depends on kind. The owner is the ByteArrayPool for kind 0 and the
 * CharsetHolder for kind 1, so each cast of owner below is valid only on the path for its own
 * kind.
 */
public final class PooledByteStream extends ByteArrayOutputStream {
    // 0: the buffer is borrowed from a ByteArrayPool, 1: the content is decoded with a charset in toString()
    public final int kind;
    public final Object owner;

    public PooledByteStream(ByteArrayPool pool, int size) {
        super();
        this.kind = 0;
        this.owner = pool;
        // The starting buffer is never smaller than 256 bytes, even when the requested size is 0.
        this.buf = pool.getBuf(Math.max(size, 256));
    }

    public PooledByteStream(CharsetHolder charsetHolder, int size) {
        super(size);
        this.kind = 1;
        this.owner = charsetHolder;
    }

    /**
     * Growing through ensureCapacity before the inherited write keeps the backing array one taken
     * from the pool, so the inherited write never has to enlarge it itself.
     */
    private final synchronized void writeByteSync(int value) {
        ensureCapacity(1);
        super.write(value);
    }

    private final synchronized void writeBytesSync(byte[] bytes, int offset, int length) {
        ensureCapacity(length);
        super.write(bytes, offset, length);
    }

    /**
     * Grows to twice the needed size. With count 300 and extra 10, a 620-byte array is acquired,
     * the 300 used bytes are copied into it, and the old array goes back to the pool. Valid only
     * for kind 0.
     */
    public void ensureCapacity(int extra) {
        int size = this.count;
        if (size + extra > this.buf.length) {
            ByteArrayPool bufferPool = (ByteArrayPool) this.owner;
            byte[] grown = bufferPool.getBuf((size + extra) * 2);
            System.arraycopy(this.buf, 0, grown, 0, this.count);
            bufferPool.returnBuf(this.buf);
            this.buf = grown;
        }
    }

    public void close() throws IOException {
        switch (this.kind) {
            case 0:
                byte[] pooled = this.buf;
                // The written bytes stay readable in a copy, so the array returned to the pool is
                // no longer reachable through this stream.
                this.buf = Arrays.copyOf(pooled, this.count);
                ((ByteArrayPool) this.owner).returnBuf(pooled);
                super.close();
                return;
            default:
                super.close();
                return;
        }
    }

    public void finalize() throws Throwable {
        switch (this.kind) {
            case 0:
                ((ByteArrayPool) this.owner).returnBuf(this.buf);
                return;
            default:
                super.finalize();
                return;
        }
    }

    public String toString() {
        switch (this.kind) {
            case 1:
                int size = this.count;
                // a trailing carriage return is left out
                int end = (size <= 0 || this.buf[size - 1] != 13) ? size : size - 1;
                try {
                    // The charset is looked up by name, and an unsupported name is raised as an
                    // AssertionError rather than a checked exception.
                    return new String(this.buf, 0, end, ((CharsetHolder) this.owner).charset.name());
                } catch (UnsupportedEncodingException e) {
                    throw new AssertionError(e);
                }
            default:
                return super.toString();
        }
    }

    public void write(int value) {
        switch (this.kind) {
            case 0:
                writeByteSync(value);
                return;
            default:
                super.write(value);
                return;
        }
    }

    public void write(byte[] bytes, int offset, int length) {
        switch (this.kind) {
            case 0:
                writeBytesSync(bytes, offset, length);
                return;
            default:
                super.write(bytes, offset, length);
                return;
        }
    }
}
