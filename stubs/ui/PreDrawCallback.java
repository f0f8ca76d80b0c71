// Stand-in for an ads SDK's wait-for-layout pre-draw listener (SDK internal).
package ui;

public class PreDrawCallback implements android.view.ViewTreeObserver.OnPreDrawListener {
    public final android.view.View view;

    public PreDrawCallback(app.tasks3.TaskRunner runner, android.view.View view) {
        this.view = view;
    }

    @Override
    public boolean onPreDraw() {
        view.getViewTreeObserver().removeOnPreDrawListener(this);
        return true;
    }
}
