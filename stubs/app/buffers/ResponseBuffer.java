// Stand-in for Volley's toolbox.HttpResponse (renamed): status, headers, body stream and length.
package app.buffers;

import java.util.ArrayList;
import java.util.List;

public class ResponseBuffer {
    public int statusCode;
    public List headers = new ArrayList();
    public Object content;
    public int contentLength;
}
