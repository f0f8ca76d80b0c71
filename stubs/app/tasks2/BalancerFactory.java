// Stand-in for gRPC's AutoConfiguredLoadBalancerFactory (renamed): registry and default policy
package app.tasks2;

public class BalancerFactory {

    public Object registry;

    public Object policyName;
}
