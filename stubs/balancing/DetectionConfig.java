// Stand-in for gRPC's OutlierDetectionLoadBalancerConfig (unserved internal).
package balancing;

public class DetectionConfig {
    public Object successRateSettings;
    public Object failureRateSettings;
}
