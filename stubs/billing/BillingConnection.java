// Stand-in for Google Play Billing's BillingClientImpl (R8-renamed). No Play service runs here, so
// this client is connected from the start and answers in-process: SKU details for the ids asked
// come from skus.json beside this file; the user owns nothing and every purchase flow ends
// cancelled. Only a test's own call to setPurchase gives the app a purchase.
package billing;

import android.app.Activity;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import lists.ListReceiver;
import logging.BillingLogger;
import receivers.BroadcastManager;

import org.json.JSONArray;

public class BillingConnection extends BillingClient {
    public final Context context;
    public final PurchasesUpdatedListener purchasesListener;
    public final BillingLogger billingLogger = new BillingLogger();
    public final BroadcastManager broadcastManager;
    public final String libraryVersion = "6.0.1";
    public ServiceConnection serviceConnection;
    /** 0 disconnected, 1 connecting, 2 connected, 3 closed. */
    public int connectionState = 2;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<Purchase> owned = new ArrayList<>();

    public BillingConnection(Context context, PurchasesUpdatedListener listener) {
        this.context = context;
        this.purchasesListener = listener;
        this.broadcastManager = new BroadcastManager(context);
    }

    @Override
    public boolean isReady() {
        // Ready from construction, as connectionState starts at 2; Play's client stays unready
        // until startConnection succeeds.
        return connectionState == 2;
    }

    @Override
    public void querySkuDetailsAsync(BillingParams params, ListReceiver listener) {
        String type = (String) params.first;
        List ids = (List) params.second;
        ArrayList<SkuDetails> found = new ArrayList<>();
        for (SkuDetails details : catalog()) {
            if (details.c().equals(type) && ids.contains(details.b.optString("productId"))) {
                found.add(details);
            }
        }
        mainHandler.post(() -> listener.forwardList(found));
    }

    @Override
    public void queryPurchasesAsync(String skuType, PurchasesResponseListener listener) {
        // skuType is ignored, so every owned purchase comes back, where Play returns only
        // purchases of that type.
        List<Purchase> purchases = new ArrayList<>(owned);
        mainHandler.post(() -> listener.onQueryPurchasesResponse(BillingResults.ok, purchases));
    }

    @Override
    public BillingOutcome launchBillingFlow(Activity activity, LaunchParams params) {
        // No purchase screen opens, and the call returns ok at once.
        mainHandler.post(() -> purchasesListener.onPurchasesUpdated(BillingResults.userCanceled, null));
        return BillingResults.ok;
    }

    @Override
    public void acknowledgePurchase(com.appodeal.ads.utils.campaign_frequency.a_2 params, PurchaseAckListener listener) {
        for (Purchase purchase : owned) {
            if (params.b.equals(purchase.b())) {
                try {
                    purchase.c.put("acknowledged", true);
                } catch (org.json.JSONException ignored) {
                }
            }
        }
        mainHandler.post(() -> listener.onPurchaseResult(BillingResults.ok));
    }

    /** For tests only: the user has paid for this purchase; the app hears of it as from Play. */
    public void setPurchase(Purchase purchase) {
        owned.add(purchase);
        mainHandler.post(() -> purchasesListener.onPurchasesUpdated(BillingResults.ok, Collections.singletonList(purchase)));
    }

    private static List<SkuDetails> catalog() {
        List<SkuDetails> list = new ArrayList<>();
        // The catalogue is read again on each query; a missing or unparsable file throws here,
        // where Play would answer with an error code.
        try (InputStream in = BillingConnection.class.getResourceAsStream("/com/android/billingclient/api/skus.json")) {
            JSONArray array = new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            for (int i = 0; i < array.length(); i++) {
                list.add(new SkuDetails(array.getJSONObject(i).toString()));
            }
        } catch (Exception e) {
            throw new IllegalStateException("billing stand-in: skus.json unreadable", e);
        }
        return list;
    }
}
