// Stand-in for Firebase Realtime Database's SyncTree listen completion (renamed): the events to raise.
package app.sync;

import com.google.firebase.database.DatabaseError;

import java.util.List;

public interface ListenTracker {
    List complete(DatabaseError error);
}
