// Stand-in for Firebase Realtime Database's SyncTree.applyUserOverwrite body (SDK internal); plain body.
package core;

public class WriteCallable implements java.util.concurrent.Callable<java.util.List> {
    public WriteCallable(SyncTree tree, boolean persist, Repo path, snapshot.Node unresolved, long writeId, snapshot.Node resolved) {
    }

    @Override
    public java.util.List call() {
        return new java.util.ArrayList();
    }
}
