// Stand-in for a Firestore LocalStore start-up step (R8-merged, picked by kind): 0 index manager,
// 1 mutation queue.
package nd;

public class f_2 implements Runnable {
    public final g_2 localStore;
    public final int kind;

    public f_2(g_2 localStore, int kind) {
        this.localStore = localStore;
        this.kind = kind;
    }

    @Override
    public void run() {
        localStore.started.add(kind);
    }
}
