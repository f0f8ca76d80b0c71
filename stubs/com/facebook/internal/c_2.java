// Stand-in for Google Play Billing's service connection (R8-merged into this package): reports the
// set-up result to the state listener when the billing service connects or drops.
package com.facebook.internal;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import billing.BillingConnection;
import billing.BillingResults;

import com.android.billingclient.api.BillingClientStateListener;

public class c_2 implements ServiceConnection {
    private final BillingConnection client;
    private final BillingClientStateListener listener;

    public c_2(BillingConnection client, BillingClientStateListener listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        client.connectionState = 2;
        listener.onBillingSetupFinished(BillingResults.ok);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        client.connectionState = 0;
        listener.onBillingServiceDisconnected();
    }
}
