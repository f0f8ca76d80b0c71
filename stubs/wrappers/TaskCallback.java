// Stand-in for an SDK-internal callback wrapping a TaskRunnable (registered with a deferred provider); plain body.
package wrappers;

public class TaskCallback {
    public TaskCallback(app.tasks2.TaskRunnable owner, int kind) {
    }
}
