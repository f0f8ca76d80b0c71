// Stand-in for gRPC's transport attribute keys, subchannel picker and channel logger (unserved gRPC internals).
package rpc;

public class TransportContext {
    public static final Object remoteAddressKey = "remote-addr";
    public static final Object localAddressKey = "local-addr";
    public static final Object sslSessionKey = "ssl-session";

    public void log(int level, String message, Object... args) {
    }
}
