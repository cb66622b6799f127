// Stand-in for Play Billing's buy-intent request with extra parameters (Play Billing is not served
// here). There is no Play Store to sell anything, so the answer is "billing unavailable".
package com.android.billingclient.api;

import android.os.Bundle;

import java.util.concurrent.Callable;

public final class ExtraParamsBuyIntentRequest implements Callable<Bundle> {
    final BillingClientImpl client;
    final int apiVersion;
    final String productId, skuType;
    final BillingFlowParams params;
    final Bundle extras;

    public ExtraParamsBuyIntentRequest(BillingClientImpl client, int apiVersion, String productId, String skuType, BillingFlowParams params, Bundle extras) {
        this.client = client;
        this.apiVersion = apiVersion;
        this.productId = productId;
        this.skuType = skuType;
        this.params = params;
        this.extras = extras;
    }

    @Override
    public Bundle call() {
        return BuyIntentRequest.unavailable(productId);
    }
}
