// Stand-in for the Firestore write step R8 merged under this name: applies the mutations and
// completes the write's task.
package cc;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.List;

public final class n_2 implements Runnable {
    private final a_2 client;
    private final List mutations;
    private final TaskCompletionSource source;

    public n_2(a_2 client, List mutations, TaskCompletionSource source, int kind) {
        this.client = client;
        this.mutations = mutations;
        this.source = source;
    }

    @Override
    public void run() {
        try {
            client.apply(mutations);
            source.setResult(null);
        } catch (RuntimeException e) {
            source.setException(e);
        }
    }
}
