// Stand-in for gRPC's OutlierDetectionLoadBalancer.AddressTrackerMap (unserved internal).
package balancing;

public class TrackerMap {
    public final java.util.Map<Object, AddressTracker> entries = new java.util.HashMap<>();
}
