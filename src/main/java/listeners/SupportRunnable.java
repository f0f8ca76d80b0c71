package listeners;

import android.app.Activity;
import android.os.Handler;

import com.norroro.social.network.allinone.Lite;

/** Kind 0: run on a worker thread, posts the showing of Lite.rateUsDialog while the screen lives. */
public class SupportRunnable implements Runnable {
    public final Handler handler;
    public final Activity activity;
    public final int kind;

    public SupportRunnable(Handler handler, Activity activity, int kind) {
        this.handler = handler;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        handler.post(() -> {
            if (!activity.isFinishing() && Lite.rateUsDialog != null) {
                Lite.rateUsDialog.show();
            }
        });
    }
}
