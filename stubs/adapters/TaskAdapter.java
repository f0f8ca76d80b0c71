// Stand-in for an SDK-internal callback wrapping a TaskRunnable (registered with a deferred provider); plain body.
package adapters;

public class TaskAdapter {
    public TaskAdapter(app.tasks2.TaskRunnable owner, int kind) {
    }
}
