// Stand-in for Play Billing's SkuDetails (Play Billing is not served here): a product's details as
// the Play Store sends them, parsed from JSON.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class SkuDetails {
    public final JSONObject b;

    public SkuDetails(String json) throws JSONException {
        b = new JSONObject(json);
    }

    /** The product type, e.g. "inapp" or "subs". */
    public String b() {
        return b.optString("type");
    }
}
