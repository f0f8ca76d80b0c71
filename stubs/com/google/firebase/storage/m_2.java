// Stand-in for the Firebase Storage step R8 merged under this name: runs a queued storage task.
package com.google.firebase.storage;

public final class m_2 implements Runnable {
    private final n_2 task;

    public m_2(n_2 task, int kind) {
        this.task = task;
    }

    @Override
    public void run() {
        task.start();
    }
}
