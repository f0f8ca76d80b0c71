// Stand-in for Google Play Billing's SkuDetailsResponseListener under the second R8 name that
// MultiModeHandler implements; it is the same listener as lists.ListReceiver.
package app.billing;

import java.util.ArrayList;

import lists.ListReceiver;

public interface ResultConsumer extends ListReceiver {
    void submitList(ArrayList<?> list);

    @Override
    default void forwardList(ArrayList list) {
        submitList(list);
    }
}
