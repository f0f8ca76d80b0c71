/*
 * One class serves two callback roles: the billing client's connection listener, whose setup and
 * disconnect events are logged at debug level, and the chat push's Volley error listener, whose
 * failures are logged at error level.
 */
package helpers;

import android.util.Log;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import billing.BillingOutcome;

/**
 * Kind 0: Lite's billing connection listener. Kind 4: error listener of the chat push.
 */
public class ListenerDispatcher implements BillingClientStateListener, Response.ErrorListener {
    public final int kind;

    public ListenerDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public void onBillingSetupFinished(BillingOutcome result) {
        // Only logs the outcome; no retry or state change follows here.
        Log.d("BillingClient", "Billing setup finished: " + result);
    }

    @Override
    public void onBillingServiceDisconnected() {
        Log.d("BillingClient", "Billing service disconnected");
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("sendChatNotification", "push failed: " + error);
    }
}
