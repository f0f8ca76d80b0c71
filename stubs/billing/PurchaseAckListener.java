// Stand-in for Google Play Billing's AcknowledgePurchaseResponseListener (R8-renamed).
package billing;

public interface PurchaseAckListener {
    void onPurchaseResult(PurchaseResult result);
}
