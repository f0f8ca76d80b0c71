// Stand-in for Google Play Billing's Purchase (com.android.billingclient:billing): a purchase parsed
// from its JSON, with the members the app calls.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class Purchase {
    public final JSONObject c;

    public Purchase(String json) throws JSONException {
        this.c = new JSONObject(json);
    }

    /** The purchase state: 1 purchased, 2 pending (JSON "purchaseState" 4). */
    public int a() {
        return c.optInt("purchaseState", 0) == 4 ? 2 : 1;
    }

    /** The purchase token. */
    public String b() {
        return c.optString("purchaseToken", null);
    }
}
