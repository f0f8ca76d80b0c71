// Stand-in for a library's stream message type (unidentified; renamed).
package app.events;

public class Message {
}
