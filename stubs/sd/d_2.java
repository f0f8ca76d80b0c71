// Stand-in for Firebase Firestore's AsyncQueue executor (obfuscated name): runs queued work in order.
package sd;

import java.util.concurrent.Executor;

public final class d_2 implements Executor {
    @Override
    public synchronized void execute(Runnable command) {
        command.run();
    }
}
