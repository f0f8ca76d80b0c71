// Stand-in for Firebase Realtime Database's EventRaiser (renamed).
package app.sync;

import java.util.List;

public interface EventPoster {
    void postEvents(List events);
}
