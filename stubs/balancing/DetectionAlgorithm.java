// Stand-in for gRPC's outlier ejection algorithms (unserved internal); plain body.
package balancing;

public class DetectionAlgorithm {
    public final DetectionConfig config;
    public final int kind;

    public DetectionAlgorithm(DetectionConfig config, rpc.TransportContext logger, int kind) {
        this.config = config;
        this.kind = kind;
    }

    public void eject(TrackerMap trackers, Long detectionTime) {
    }
}
