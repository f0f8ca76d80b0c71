// Stand-in for a library's message relay state (unidentified; renamed): the last message and a closed flag.
package app.flow;

import app.events.Message;

public class MessageRelay {
    public Message message;
    public boolean closed;
}
