// Stand-in for gRPC's OutlierDetectionLoadBalancer.AddressTracker (unserved internal).
package balancing;

public class AddressTracker {
    public counters.CallCounter inactiveCounter = new counters.CallCounter();
    public counters.CallCounter activeCounter = new counters.CallCounter();
    public int ejectionCount;
    public Config config = new Config();
    public long ejectionTime;
    private boolean ejected;

    public boolean isEjected() {
        return ejected;
    }

    /**
     * Only clears the flag; gRPC also resets the ejection time and un-ejects subchannels.
     */
    public void unEject() {
        ejected = false;
    }

    public static class Config {
        public Long baseEjectionTime = 30000L;
        public Long maxEjectionTime = 300000L;
    }
}
