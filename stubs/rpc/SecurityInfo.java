// Stand-in for gRPC channelz security info (unserved gRPC).
package rpc;

public class SecurityInfo {
    public SecurityInfo(javax.net.ssl.SSLSession session) {
    }
}
