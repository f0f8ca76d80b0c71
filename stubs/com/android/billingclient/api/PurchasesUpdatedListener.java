// Stand-in for Google Play Billing's PurchasesUpdatedListener: hears purchase results.
package com.android.billingclient.api;

import billing.BillingOutcome;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingOutcome result, List<Purchase> purchases);
}
