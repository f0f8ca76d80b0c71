// Stand-in for Google Play Billing's PurchasesResponseListener: hears the owned purchases.
package com.android.billingclient.api;

import billing.BillingOutcome;

import java.util.List;

public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(BillingOutcome result, List<Purchase> purchases);
}
