// Stand-in for Google Play Billing's BillingClientStateListener: hears the set-up result.
package com.android.billingclient.api;

import billing.BillingOutcome;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingOutcome result);

    void onBillingServiceDisconnected();
}
