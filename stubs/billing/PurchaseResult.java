// Stand-in for Google Play Billing's BillingResult (R8-renamed): a response code and message.
// billing.BillingOutcome is the same result under the name Lite uses.
package billing;

public class PurchaseResult {
    public final int responseCode;
    public final String debugMessage;

    public PurchaseResult(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }
}
