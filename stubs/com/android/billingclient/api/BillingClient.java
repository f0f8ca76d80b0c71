// Stand-in for Google Play Billing's BillingClient: the calls the app makes. The one implementation
// is billing.BillingConnection, an in-process stand-in that answers unpaid.
package com.android.billingclient.api;

import android.app.Activity;

import billing.BillingOutcome;
import billing.BillingParams;
import billing.LaunchParams;
import billing.PurchaseAckListener;
import lists.ListReceiver;

public abstract class BillingClient {
    public abstract boolean isReady();

    /** params.first is the SKU type ("inapp" or "subs"), params.second the list of SKU ids. */
    public abstract void querySkuDetailsAsync(BillingParams params, ListReceiver listener);

    public abstract void queryPurchasesAsync(String skuType, PurchasesResponseListener listener);

    public abstract BillingOutcome launchBillingFlow(Activity activity, LaunchParams params);

    public abstract void acknowledgePurchase(com.appodeal.ads.utils.campaign_frequency.a_2 params, PurchaseAckListener listener);
}
