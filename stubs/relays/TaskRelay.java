// Stand-in for an SDK-internal ad-load listener that reloads through a TaskRunnable; plain body.
package relays;

public class TaskRelay {
    public TaskRelay(app.tasks2.TaskRunnable owner, int kind) {
    }
}
