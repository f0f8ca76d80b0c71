// Stand-in for an SDK-internal final ad-load listener; plain body.
package listeners;

public class TaskListener {
    public TaskListener(app.tasks2.TaskRunnable owner) {
    }
}
