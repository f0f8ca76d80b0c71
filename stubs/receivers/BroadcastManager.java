// Stand-in for Google Play Billing's broadcast manager (R8-renamed): the context and its receiver.
package receivers;

import android.content.Context;

import billing.PurchasesReceiver;

public class BroadcastManager {
    public final Object context;
    public final Object receiver;

    public BroadcastManager(Context context) {
        this.context = context;
        this.receiver = new PurchasesReceiver(this);
    }
}
