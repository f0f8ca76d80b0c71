// Stand-in for the message type that TaggedHandler's relay role records and forwards (renamed); only passed on.
package app.events;

public class Message {
}
