// Stand-in for an R8-merged Runnable (kind 15: Firebase Realtime Database's websocket message handler task).
package app.tasks;

public class TaggedTask implements Runnable {
    public TaggedTask(int kind, Object owner, Object value) {
    }

    @Override
    public void run() {
    }
}
