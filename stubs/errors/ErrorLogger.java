// Stand-in for Firebase Realtime Database's ServerValues (SDK internal); plain bodies.
package errors;

public class ErrorLogger {
    public static java.util.HashMap serverValues(Object clock) {
        java.util.HashMap values = new java.util.HashMap();
        values.put("timestamp", System.currentTimeMillis());
        return values;
    }

    public static snapshot.Node resolveDeferred(snapshot.Node node, core.ValueProvider existing, java.util.HashMap serverValues) {
        return node;
    }
}
