package facebook.lite.facebook.messenger.social.activities;

import androidx.annotation.NonNull;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.norroro.social.network.allinone.Lite;

import java.util.List;

import billing.BillingOutcome;
import observables.RedirectObservable;

/**
 * Kind 0: the owned purchases; one that is paid makes the user premium, is acknowledged and sends
 * the user on. Kind 2: the trial ad was watched; the free trial starts for "duration_of_free_trial"
 * hours and the user is sent on.
 */
public class PremiumCallback implements PurchasesResponseListener, OnUserEarnedRewardListener {
    public final PremiumActivity activity;
    public final int kind;

    public PremiumCallback(PremiumActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onQueryPurchasesResponse(BillingOutcome result, List<Purchase> purchases) {
        boolean paid = false;
        for (Purchase purchase : purchases) {
            if (purchase.a() == 1) {
                paid = true;
                Lite.acknowledgePurchase(purchase);
            }
        }
        if (paid) {
            com.facebook.appevents.m_2.H(activity, "isPurchased", true);
            RedirectObservable.redirect();
        }
    }

    @Override
    public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
        long now = System.currentTimeMillis();
        long hours = Long.parseLong(com.facebook.appevents.m_2.t(activity, "duration_of_free_trial").trim());
        com.facebook.appevents.m_2.K(activity, "trial_detail", (now + hours * 3600000L) + "," + now);
        com.facebook.appevents.m_2.H(activity, "is_trial_enabled", true);
        Lite.logEventName(activity, "trial_ad_viewed");
        RedirectObservable.redirect();
    }
}
