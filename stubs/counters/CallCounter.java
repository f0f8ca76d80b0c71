// Stand-in for gRPC's OutlierDetectionLoadBalancer.CallCounter (unserved internal).
package counters;

public class CallCounter {
    public Object successCount = new java.util.concurrent.atomic.AtomicLong();
    public Object failureCount = new java.util.concurrent.atomic.AtomicLong();
}
