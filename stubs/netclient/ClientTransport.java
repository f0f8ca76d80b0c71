// Stand-in for gRPC's OkHttpClientTransport (unserved grpc-okhttp internal); it is also the transport's exception handler.
package netclient;

public class ClientTransport {
    public rpc.ProxyParameters proxyParameters;
    public javax.net.SocketFactory socketFactory = javax.net.SocketFactory.getDefault();
    public java.net.InetSocketAddress address;
    public javax.net.ssl.SSLSocketFactory sslSocketFactory;
    public javax.net.ssl.HostnameVerifier hostnameVerifier;
    public String authority;
    public java.util.List<String> protocols;
    public rpc.Attributes attributes = new rpc.Attributes();
    public FrameHandler frameHandler;
    public final Object lock = new Object();
    public java.util.concurrent.Executor executor;
    public int streamLimit;
    public java.net.Socket socket;
    public rpc.SecurityInfo securityInfo;

    public static java.net.Socket createProxySocket(ClientTransport transport, java.net.InetSocketAddress target, java.net.InetSocketAddress proxy, String username, String password) throws rpc.StatusException {
        // Always throws here; grpc-okhttp opens an HTTP CONNECT tunnel through the proxy.
        throw new rpc.StatusException(rpc.Status.connectionError.withDescription("HTTP proxies are not supported"));
    }

    public Object getConnectionSpec() {
        return null;
    }

    public void closeWithError(int lastStreamId, framing.ErrorCode code, rpc.Status status) {
        onException(new rpc.StatusException(status));
    }

    public void onException(Throwable failure) {
        // Only closes the socket; grpc-okhttp's transport also fails its streams with the error
        // status.
        synchronized (lock) {
            try {
                if (socket != null) {
                    socket.close();
                }
            } catch (java.io.IOException ignored) {
            }
        }
    }

    public void drainPending() {
    }
}
