package premium;

/** The home's billing state: whether the user has bought premium. */
public class BillingState {
    public final boolean purchased;

    public BillingState(boolean purchased) {
        this.purchased = purchased;
    }
}
