// Stand-in for an SDK-internal deferred provider (Firebase component wiring).
package sources;

public interface ResultSource {
    void register(adapters.TaskAdapter callback);
}
