// Stand-in for Play Billing's plain buy-intent request (Play Billing is not served here). There is
// no Play Store to sell anything, so the answer is "billing unavailable" and nothing is paid.
package com.android.billingclient.api;

import android.os.Bundle;

import java.util.concurrent.Callable;

public final class BuyIntentRequest implements Callable<Bundle> {
    final BillingClientImpl client;
    final String productId, skuType;

    public BuyIntentRequest(BillingClientImpl client, String productId, String skuType, int unused) {
        this.client = client;
        this.productId = productId;
        this.skuType = skuType;
    }

    @Override
    public Bundle call() {
        return unavailable(productId);
    }

    static Bundle unavailable(String productId) {
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", 3);
        bundle.putString("DEBUG_MESSAGE", "No Play Store here: " + productId + " can't be bought.");
        return bundle;
    }
}
