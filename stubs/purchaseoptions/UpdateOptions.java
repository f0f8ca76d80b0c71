// Stand-in for Google Play Billing's SubscriptionUpdateParams.Builder default under a second R8 name.
package purchaseoptions;

public class UpdateOptions {
    public boolean enabled;

    public UpdateOptions(int kind) {
    }
}
