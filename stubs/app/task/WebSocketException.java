// Stand-in for tubesock's WebSocketException inside Firebase Realtime Database.
package app.task;

public class WebSocketException extends RuntimeException {
    public WebSocketException(String message) {
        super(message);
    }

    public WebSocketException(String message, Throwable cause) {
        super(message, cause);
    }
}
