// Stand-in for Volley's toolbox.BaseHttpStack (renamed).
package app.transport;

import app.buffers.NetRequest;
import app.buffers.ResponseBuffer;

import java.io.IOException;
import java.util.Map;

public abstract class HttpStack {
    public abstract ResponseBuffer execute(NetRequest request, Map additionalHeaders) throws IOException;
}
