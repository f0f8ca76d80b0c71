// Stand-in for gRPC channelz security info (unserved gRPC).
package rpc;

public class SecurityInfo {
    public final javax.net.ssl.SSLSession session;

    public SecurityInfo(javax.net.ssl.SSLSession session) {
        this.session = session;
    }
}
