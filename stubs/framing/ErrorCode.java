// Stand-in for grpc-okhttp's HTTP/2 ErrorCode (unserved gRPC internal).
package framing;

public enum ErrorCode {
    NO_ERROR, PROTOCOL_ERROR, INTERNAL_ERROR
}
