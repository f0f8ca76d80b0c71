// Stand-in for grpc-okhttp's OkHttpTlsUpgrader (unserved gRPC internal).
package netclient;

public class TlsUpgrader {
    /**
     * Ignores spec and protocols; grpc-okhttp negotiates ALPN with them.
     */
    public static javax.net.ssl.SSLSocket upgrade(javax.net.ssl.SSLSocketFactory factory, javax.net.ssl.HostnameVerifier verifier, java.net.Socket socket, String host, Object spec, java.util.List<String> protocols) throws java.io.IOException {
        javax.net.ssl.SSLSocket sslSocket = (javax.net.ssl.SSLSocket) factory.createSocket(socket, host, socket.getPort(), true);
        sslSocket.startHandshake();
        if (verifier != null && !verifier.verify(host, sslSocket.getSession())) {
            throw new javax.net.ssl.SSLPeerUnverifiedException("Cannot verify hostname: " + host);
        }
        return sslSocket;
    }
}
