// Stand-in for Material's SnackbarManager.SnackbarRecord (renamed)
package notices;

/**
 * Unlike Material's SnackbarRecord, this stub lacks the isSnackbar check.
 */
public class NoticeRecord {

    public final java.lang.ref.WeakReference<NoticeCallback> callback;

    public boolean paused;

    public int duration;

    public NoticeRecord(int duration, NoticeCallback callback) {
        this.duration = duration;
        this.callback = new java.lang.ref.WeakReference<>(callback);
    }
}
