// Stand-in for R8-merged static helpers (q, r: Volley's NetworkUtility.getNotModifiedNetworkResponse and
// inputStreamToBytes).
package android.support.v4.media.session;

import app.buffers.BufferPool;
import app.buffers.NetRequest;
import app.buffers.PooledByteStream;
import app.common.ImageSettings;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public final class g_2 {
    public static ImageSettings q(NetRequest request, long elapsed, List headers) {
        return new ImageSettings(304, null, true, elapsed, headers);
    }

    public static byte[] r(InputStream in, int contentLength, BufferPool pool) throws IOException {
        PooledByteStream bytes = new PooledByteStream(pool, contentLength);
        byte[] buffer = pool.acquire(1024);
        try {
            int count;
            while ((count = in.read(buffer)) != -1) {
                bytes.write(buffer, 0, count);
            }
            return bytes.toByteArray();
        } finally {
            in.close();
            pool.release(buffer);
            bytes.close();
        }
    }
}
