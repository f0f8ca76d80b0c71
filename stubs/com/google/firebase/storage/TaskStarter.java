// Stand-in for the Firebase Storage step that R8 merged: runs a queued storage task.
package com.google.firebase.storage;

public final class TaskStarter implements Runnable {
    private final n_2 task;

    public TaskStarter(n_2 task, int kind) {
        this.task = task;
    }

    @Override
    public void run() {
        task.start();
    }
}
