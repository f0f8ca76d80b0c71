// Stand-in for Google Play Billing's SubscriptionUpdateParams.Builder default (R8-renamed).
package billingoptions;

public class ProductDetailsOptions {
    public boolean enabled;

    public ProductDetailsOptions(int kind) {
    }
}
