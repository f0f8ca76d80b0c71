// Stand-in for Google Play Billing's SkuDetailsResponseListener (R8-renamed to one argument): the one
// listener type that BillingClient.querySkuDetailsAsync answers with the found SkuDetails.
package lists;

import java.util.ArrayList;

public interface ListReceiver {
    void forwardList(ArrayList list);
}
