// Stand-in for an SDK-internal deferred provider (Firebase component wiring).
package suppliers;

public interface ResultSupplier {
    void register(adapters.TaskAdapter callback);

    void register(relays.TaskRelay callback);
}
