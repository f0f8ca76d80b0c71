// Stand-in for Volley's ClientError (renamed).
package app.net;

public class ClientError extends NetException {
    public ClientError(int unused) {
    }
}
