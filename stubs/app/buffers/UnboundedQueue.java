// Stand-in for okio's Buffer as grpc-okhttp uses it (R8-renamed): an unbounded byte queue.
package app.buffers;

import java.io.ByteArrayOutputStream;

public class UnboundedQueue extends ByteArrayOutputStream {
}
