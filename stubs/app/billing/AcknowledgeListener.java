// Stand-in for Google Play Billing's AcknowledgePurchaseResponseListener under the R8 name
// MultiModeHandler implements (the same listener as billing.PurchaseAckListener).
package app.billing;

import billing.BillingOutcome;

public interface AcknowledgeListener {
    void onPurchaseAcknowledged(BillingOutcome billingResult);
}
