// Stand-in for gRPC's outlier ejection algorithms (unserved internal); plain body.
package balancing;

public class DetectionAlgorithm {
    public DetectionAlgorithm(DetectionConfig config, rpc.TransportContext logger, int kind) {
    }

    public void eject(TrackerMap trackers, Long detectionTime) {
    }
}
