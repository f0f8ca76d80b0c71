// Stand-in for Google Play Billing's SkuDetails (com.android.billingclient:billing): one product's
// details parsed from its JSON, with the members the app calls.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class SkuDetails {
    public final JSONObject b;

    public SkuDetails(String json) throws JSONException {
        this.b = new JSONObject(json);
    }

    /** The formatted price. */
    public String a() {
        return b.optString("price");
    }

    /** The price in micros. */
    public long b() {
        return b.optLong("price_amount_micros");
    }

    /** The product type, "inapp" or "subs". */
    public String c() {
        return b.optString("type");
    }
}
