/*
 * Receives the billing client's answer to consuming a purchase and forwards the result and the
 * purchase token unchanged to buy_credits.onConsumeResponse, which decides what the user sees.
 */
package com.batch.batch_king;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;

/** The answer to consuming one purchase; handed to the screen, which reports it. */
public final class PurchaseConsumeListener implements ConsumeResponseListener {
    final buy_credits activity;
    final Purchase purchase;

    public PurchaseConsumeListener(buy_credits activity, Purchase purchase) {
        this.activity = activity;
        this.purchase = purchase;
    }

    @Override
    public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
        activity.onConsumeResponse(billingResult, purchaseToken);
    }
}
