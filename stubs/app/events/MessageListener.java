// Stand-in for the listener that TaggedHandler's relay role forwards each message to (renamed); TaggedHandler is
// one too.
package app.events;

public interface MessageListener {
    void onMessage(Message message);
}
