// Stand-in for Google Play Billing's merged parameter builders (R8-renamed). Kind 0 is
// SkuDetailsParams (first = SKU type, second = list of SKU ids); kind 24 is BillingFlowParams.Builder
// (first = list with the SkuDetails to buy, second = the ProductDetailsOptions).
package billing;

import java.util.List;

public class BillingParams {
    public Object first;
    public Object second;

    public BillingParams(int kind, boolean unused) {
    }

    public LaunchParams build() {
        return new LaunchParams((List) first);
    }
}
