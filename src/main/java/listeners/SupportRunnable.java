package listeners;

import android.app.Activity;
import android.os.Handler;

import helpers.DelayedDialogRunnable;

/**
 * Kind 0: run on a worker thread, posts the showing of Lite.rateUsDialog while the screen lives
 * (DelayedDialogRunnable's kind 0, through MultiTask kind 3).
 */
public class SupportRunnable extends DelayedDialogRunnable {
    public SupportRunnable(Handler handler, Activity activity, int kind) {
        super(handler, activity, kind);
    }
}
