// Stand-in for Firebase Realtime Database's tree visitor that aborts transactions (SDK internal).
package visitors;

public class AbortVisitor {
    public AbortVisitor(core.Repository repository) {
    }
}
