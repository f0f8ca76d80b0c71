// Stand-in for Google Play Billing's BillingResult (R8-renamed), the name Lite and the listeners use.
// Codes: 0 OK, 1 user cancelled, 3 billing unavailable, 5 developer error, 6 error.
package billing;

public class BillingOutcome extends PurchaseResult {
    public BillingOutcome(int responseCode, String debugMessage) {
        super(responseCode, debugMessage);
    }
}
