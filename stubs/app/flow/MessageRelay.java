// Stand-in for the state of the message relay that TaggedHandler's relay role updates (renamed): the last message,
// kept even when closed, and whether the relay is closed, which stops forwarding.
package app.flow;

import app.events.Message;

public class MessageRelay {
    public Message message;
    public boolean closed;
}
