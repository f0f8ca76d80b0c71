package helpers;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.norroro.social.network.allinone.Lite;

import java.util.List;

import billing.BillingOutcome;
import observables.RedirectObservable;

/**
 * Kind 0: the purchase results of the billing client. A paid purchase makes the user premium, is
 * acknowledged and sends the premium screen on; a cancelled or failed flow changes nothing.
 */
public class PurchaseUpdateListener implements PurchasesUpdatedListener {
    public final Lite lite;
    public final int kind;

    public PurchaseUpdateListener(Lite lite, int kind) {
        this.lite = lite;
        this.kind = kind;
    }

    @Override
    public void onPurchasesUpdated(BillingOutcome result, List<Purchase> purchases) {
        if (result.responseCode != 0 || purchases == null) {
            return;
        }
        for (Purchase purchase : purchases) {
            if (purchase.a() == 1) {
                com.facebook.appevents.m_2.H(Lite.appContext, "isPurchased", true);
                Lite.acknowledgePurchase(purchase);
                RedirectObservable.redirect();
            }
        }
    }
}
