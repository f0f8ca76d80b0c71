package facebook.lite.facebook.messenger.social.activities;

/**
 * Posted after the first back press (kind 7): once it runs, a back press asks again instead of
 * leaving NewMainActivity.
 */
public class ExitResetRunnable implements Runnable {
    public final NewMainActivity activity;
    public final int kind;

    public ExitResetRunnable(NewMainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 7) {
            activity.exitPending = false;
        }
    }
}
