// Stand-in for Firebase Realtime Database's ValueProvider.ExistingValueProvider (SDK internal).
package core;

public class ValueProvider {
    public ValueProvider(snapshot.Node node) {
    }
}
