// Stand-in for Volley's NoConnectionError (renamed).
package app.net;

public class ConnectionError extends NetException {
    public ConnectionError(Throwable cause, int unused) {
        super(cause);
    }
}
