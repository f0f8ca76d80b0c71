// Stand-in for Google Play Billing's BillingFlowParams (R8-renamed): the SkuDetails to buy.
package billing;

import java.util.List;

public class LaunchParams {
    public LaunchParams(List skuDetails) {
    }
}
