// Stand-in for gRPC's LoadBalancerProvider (renamed)
package balancer;

public class BalancerProvider {

    public Object newBalancer(app.tasks2.BalancerHelper helper) { return new Object(); }
}
