// Stand-in for R8-merged static helpers: Volley's NetworkUtility.getNotModifiedNetworkResponse and
// inputStreamToBytes, which Volley keeps package-private.
package android.support.v4.media.session;

import app.buffers.PooledByteStream;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.toolbox.ByteArrayPool;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public final class g_2 {
    /**
     * Always gives null data and ignores the request's cache entry, whose data and headers
     * Volley's version merges in.
     */
    public static NetworkResponse getNotModifiedNetworkResponse(Request request, long elapsed, List headers) {
        return new NetworkResponse(304, null, true, elapsed, headers);
    }

    public static byte[] inputStreamToBytes(InputStream in, int contentLength, ByteArrayPool pool) throws IOException {
        PooledByteStream bytes = new PooledByteStream(pool, contentLength);
        byte[] buffer = pool.getBuf(1024);
        try {
            int count;
            while ((count = in.read(buffer)) != -1) {
                bytes.write(buffer, 0, count);
            }
            return bytes.toByteArray();
        } finally {
            in.close();
            pool.returnBuf(buffer);
            bytes.close();
        }
    }
}
