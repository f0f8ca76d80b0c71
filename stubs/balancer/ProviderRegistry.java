// Stand-in for gRPC's LoadBalancerRegistry (renamed): providers by policy name
package balancer;

public class ProviderRegistry {

    public final java.util.HashMap<String, BalancerProvider> providers = new java.util.HashMap<>();

    public BalancerProvider getProvider(String policy) { return providers.get(policy); }
}
