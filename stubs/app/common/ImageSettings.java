// Stand-in for Volley's NetworkResponse (renamed).
package app.common;

import java.util.List;

public class ImageSettings {
    public final int statusCode;
    public final byte[] data;
    public final boolean notModified;
    public final long networkTimeMs;
    public final List allHeaders;

    public ImageSettings(int statusCode, byte[] data, boolean notModified, long networkTimeMs, List allHeaders) {
        this.statusCode = statusCode;
        this.data = data;
        this.notModified = notModified;
        this.networkTimeMs = networkTimeMs;
        this.allHeaders = allHeaders;
    }
}
