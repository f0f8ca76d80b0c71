// Stand-in for an SDK-internal deferred provider (Firebase component wiring).
package providers;

public interface CallbackProvider {
    void register(handlers.TaskHandler callback);
}
