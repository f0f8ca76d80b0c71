// Stand-in for Google Play Billing's BillingFlowParams.Builder under a second R8 name (the first is
// billing.BillingParams kind 24): skuDetailsList holds the SkuDetails to buy.
package purchase;

import java.util.List;

import purchaseoptions.UpdateOptions;

public class PurchaseFlowBuilder {
    public UpdateOptions updateOptions;
    public List skuDetailsList;

    public PurchaseFlowBuilder(int kind, boolean unused) {
    }

    public PurchaseFlowParams build() {
        return new PurchaseFlowParams(skuDetailsList);
    }
}
