// Stand-in for gRPC's OutlierDetectionLoadBalancer (unserved grpc-util internal).
package balancing;

public class OutlierDetector {
    public Long detectionStartTime;
    public Ticker ticker = new Ticker();
    public TrackerMap trackers = new TrackerMap();

    public static class Ticker {
        public long read() {
            return System.nanoTime();
        }
    }
}
