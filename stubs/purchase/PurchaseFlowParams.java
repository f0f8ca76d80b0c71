// Stand-in for Google Play Billing's BillingFlowParams under a second R8 name; it is billing.LaunchParams.
package purchase;

import java.util.List;

import billing.LaunchParams;

public class PurchaseFlowParams extends LaunchParams {
    public PurchaseFlowParams(List skuDetails) {
        super(skuDetails);
    }
}
