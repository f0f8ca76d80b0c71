// Stand-in for Firebase Realtime Database's core.EventRegistration (renamed).
package app.sync;

import app.query.Change;
import app.query.QuerySpec;

public interface Registration {
    boolean respondsTo(int eventType);

    Object createEvent(Change change, QuerySpec query);
}
