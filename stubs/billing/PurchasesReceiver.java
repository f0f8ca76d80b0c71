// Stand-in for Google Play Billing's purchases BroadcastReceiver (R8-renamed); nothing sends it here.
package billing;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import receivers.BroadcastManager;

public class PurchasesReceiver extends BroadcastReceiver {
    public boolean registered;
    public final BroadcastManager manager;

    public PurchasesReceiver(BroadcastManager manager) {
        this.manager = manager;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
