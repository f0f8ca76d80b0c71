// Stand-in for tubesock's handshake failure: a WebSocketException, so the connect task reports it as one.
package handshake;

import app.task.WebSocketException;

public class HandshakeException extends WebSocketException {
    public HandshakeException(String message) {
        super(message);
    }
}
