// Stand-in for Firebase Realtime Database's ValueProvider.ExistingValueProvider (SDK internal).
package core;

public class ValueProvider {
    public final snapshot.Node node;

    public ValueProvider(snapshot.Node node) {
        this.node = node;
    }
}
