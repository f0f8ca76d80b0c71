// Stand-in for a library's message listener (unidentified; renamed).
package app.events;

public interface MessageListener {
    void onMessage(Message message);
}
