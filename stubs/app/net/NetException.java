// Stand-in for Volley's VolleyError (renamed).
package app.net;

public class NetException extends Exception {
    public NetException() {
    }

    public NetException(Throwable cause) {
        super(cause);
    }
}
