package timer;

import android.app.Activity;
import android.view.View;

import java.util.TimerTask;

import app.task.MultiTask;

/**
 * Timer tick of an auto-sliding pager: posts the slide step (MultiTask kind 27 for the onboarding
 * activity, kind 10 for a carousel view) to the UI thread.
 */
public class SlideTask extends TimerTask {
    public final Object owner;

    public SlideTask(Object owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (owner instanceof Activity) {
            ((Activity) owner).runOnUiThread(new MultiTask(this, 27));
        } else if (owner instanceof View) {
            ((View) owner).post(new MultiTask(this, 10));
        }
    }
}
