// Stand-in for an SDK-internal callback wrapping a TaskRunnable (registered with a deferred provider); plain body.
package handlers;

public class TaskHandler {
    public TaskHandler(app.tasks2.TaskRunnable owner, int kind) {
    }
}
