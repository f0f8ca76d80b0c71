// Stand-in for an okio Source that is already at its end (grpc-okhttp internal).
package netclient;

public class ClosedSource implements okio.Source {
    @Override
    public long read(okio.Buffer sink, long byteCount) {
        return -1;
    }

    @Override
    public okio.Timeout timeout() {
        return okio.Timeout.NONE;
    }

    @Override
    public void close() {
    }
}
