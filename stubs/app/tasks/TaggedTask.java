// Stand-in for an R8-merged Runnable (kind 15: Firebase Realtime Database's websocket message handler task).
package app.tasks;

public class TaggedTask implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object value;

    public TaggedTask(int kind, Object owner, Object value) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public void run() {
    }
}
