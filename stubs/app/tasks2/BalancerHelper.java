// Stand-in for gRPC's LoadBalancer.Helper (renamed)
package app.tasks2;

public class BalancerHelper {
}
