// Stand-in for gRPC's AtomicBackoff (unserved gRPC internal).
package app.tasks2;

public class BackoffCounter {
    public static final java.util.logging.Logger logger = java.util.logging.Logger.getLogger(BackoffCounter.class.getName());
    public final java.util.concurrent.atomic.AtomicLong value;
    public final String name;

    /**
     * No positive-value check, unlike gRPC's AtomicBackoff.
     */
    public BackoffCounter(String name, long initial) {
        this.name = name;
        this.value = new java.util.concurrent.atomic.AtomicLong(initial);
    }
}
