// Stand-in for Play Billing's Purchase: the parsed purchase JSON.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class Purchase {
    /** The purchase JSON ("purchaseToken", "productId", ...). */
    public final JSONObject c;

    public Purchase(String json) throws JSONException {
        c = new JSONObject(json);
    }
}
