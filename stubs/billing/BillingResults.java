// Stand-in for Google Play Billing's internal table of fixed BillingResults (R8-renamed).
package billing;

public final class BillingResults {
    public static final BillingOutcome ok = new BillingOutcome(0, "");
    public static final BillingOutcome userCanceled = new BillingOutcome(1, "The purchase flow was cancelled.");
    public static final BillingOutcome alreadyConnected = ok;
    public static final BillingOutcome connecting = new BillingOutcome(5, "Client is already in the process of connecting to billing service.");
    public static final BillingOutcome clientClosed = new BillingOutcome(5, "Client was already closed and can't be reused.");
    public static final BillingOutcome serviceUnavailable = new BillingOutcome(3, "Billing service unavailable on device.");
}
