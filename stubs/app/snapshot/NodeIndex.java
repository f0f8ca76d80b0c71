// Stand-in for Firebase Realtime Database's snapshot.Index (renamed).
package app.snapshot;

public class NodeIndex {
}
