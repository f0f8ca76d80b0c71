// Stand-in for an SDK-internal deferred provider (Firebase component wiring).
package providers;

public interface ResultProvider {
    void register(wrappers.TaskCallback callback);
}
