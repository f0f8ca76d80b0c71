// Stand-in for an R8-renamed Play Billing-side interface that CallbackHub implements (a getter).
package billing;

public interface BillingListener {
    Object get();
}
