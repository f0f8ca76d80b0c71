// Stand-in for an R8-merged Firebase Auth Continuation (kind 23: caches the reCAPTCHA config task)
package continuations;

public class TokenContinuation implements com.google.android.gms.tasks.Continuation {

    public TokenContinuation(int kind, Object owner, String key, boolean forceRefresh) {
    }

    public Object then(com.google.android.gms.tasks.Task task) { return task; }
}
