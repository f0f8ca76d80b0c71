// Stand-in for an SDK-internal deferred provider (Firebase component wiring).
package sources;

public interface CallbackSource {
    void register(wrappers.TaskCallback callback);
}
