// Stand-in for the tubesock WebSocketMessage inside Firebase Realtime Database (renamed).
package app.socket;

public class SocketMessage {
}
