// Stand-in for Volley's TimeoutError/ServerError/AuthFailureError/NetworkError (R8-merged; kind 4/3/0/1).
package app.net;

public class RequestError extends NetException {
    public final int kind;

    public RequestError(int kind) {
        this.kind = kind;
    }
}
