package helpers;

import android.content.Context;
import android.os.Handler;

import app.task.MultiTask;

/**
 * Runs on a background thread, then has the handler's thread show Lite.rateUsDialog if the
 * activity is still alive. Kind 1, the rate-us dialog, waits a moment first; kind 0 (PremiumActivity's
 * "already purchased" dialog, through listeners.SupportRunnable) is shown at once.
 */
public class DelayedDialogRunnable implements Runnable {
    public final Handler handler;
    public final Context context;
    public final int kind;

    public DelayedDialogRunnable(Handler handler, Context context, int kind) {
        this.handler = handler;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            try {
                Thread.sleep(1000);
            } catch (InterruptedException ignored) {
            }
        }
        // The posted half (MultiTask kind 2, or 3 for other kinds) shows the dialog while the
        // activity is alive.
        handler.post(new MultiTask(this, kind == 1 ? 2 : 3));
    }
}
