// Stand-in for io.grpc.HttpConnectProxiedSocketAddress (unserved gRPC).
package rpc;

public class ProxyParameters {
    public java.net.SocketAddress proxyAddress;
    public java.net.InetSocketAddress targetAddress;
    public String username;
    public String password;
}
